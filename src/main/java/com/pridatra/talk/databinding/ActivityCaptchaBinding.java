package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;
import com.pridatra.talk.view.inputbox.InputNumberLayout;

/**
 * A view binding class for the {@code activity_captcha.xml} layout file. This class contains
 * references to the views in the layout for easy access.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class ActivityCaptchaBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnRefresh;

  @NonNull
  public final ImageButton btnToolbarLeft;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final InputNumberLayout verificationCode;

  /**
   * Private so that instances come only from bind, which guarantees that every view argument is
   * non-null.
   */
  private ActivityCaptchaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnRefresh, @NonNull ImageButton btnToolbarLeft,
      @NonNull TextView tvCountdown, @NonNull TextView tvPhone,
      @NonNull InputNumberLayout verificationCode) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.btnToolbarLeft = btnToolbarLeft;
    this.tvCountdown = tvCountdown;
    this.tvPhone = tvPhone;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ActivityCaptchaBinding} by {@link LayoutInflater#inflate(int, ViewGroup, boolean)}
   * with {@code root == null} and {@code attachToRoot == false}.
   *
   * @param inflater The layout inflater used to inflate the XML layout.
   */
  @NonNull
  public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params on the XML root are not resolved against a container, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ActivityCaptchaBinding} by {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
   *
   * @param inflater The layout inflater used to inflate the XML layout.
   * @param root The optional root view that the inflated layout should be attached to.
   *     {@code attachToRoot} must be set to {@code true} if root is not {@code null}.
   * @param attachToRoot {@code true} to attach the inflated layout to {@code root} right away.
   *     If {@code false}, the caller is responsible for attaching the layout to the root view.
   * @return The new instance of {@link ActivityCaptchaBinding}.
   */
  @NonNull
  public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation always passes false and attaches afterwards, so root only supplies layout params
    // here. If attachToRoot is true while root is null, the addView call below throws
    // NullPointerException.
    View view = inflater.inflate(R.layout.activity_captcha, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    // bind runs after attaching, so a missing view throws even though the view is already inside
    // root.
    return bind(view);
  }

  /**
   * Binds the provided {@link View}s to the XML layout.
   *
   * @param rootView The root view provided by the layout file.
   * @return The new instance of {@link ActivityCaptchaBinding}.
   */
  @NonNull
  public static ActivityCaptchaBinding bind(@NonNull View rootView) {
    // Split up binding calls so that the runtime can point to the correct field on failure.
    int id;
    // Leaving this block early means a required view was not found, and id then still holds the ID
    // that failed, which is what the error message reports.
    missingId:
    {
      // Each id is assigned before its lookup so that a failed lookup leaves the right ID for the
      // error. Keep this order if you add views.
      id = R.id.btn_refresh;
      ImageButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_left;
      ImageButton btnToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarLeft == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.verification_code;
      InputNumberLayout verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view whose root is not a
      // LinearLayout.
      return new ActivityCaptchaBinding((LinearLayout) rootView, btnRefresh, btnToolbarLeft,
          tvCountdown, tvPhone, verificationCode);
    }
    // getResourceName gives the full "package:type/entry" name, so the message points at the XML
    // ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
