package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;

/**
 * A view binding class for the {@code activity_editintro.xml} layout file. This class contains
 * references to the views in the layout for easy access.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class ActivityEditintroBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIntro;

  /**
   * Binding for the included title bar, built after its container view was found.
   */
  @NonNull
  public final TitleBarBinding includedLayout;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so every instance has all four views present.
   */
  private ActivityEditintroBinding(@NonNull LinearLayout rootView, @NonNull EditText etIntro,
      @NonNull TitleBarBinding includedLayout, @NonNull TextView numText,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etIntro = etIntro;
    this.includedLayout = includedLayout;
    this.numText = numText;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ActivityEditintroBinding} by {@link LayoutInflater#inflate(int, ViewGroup, boolean)}
   * with {@code root == null} and {@code attachToRoot == false}.
   *
   * @param inflater The layout inflater used to inflate the XML layout.
   */
  @NonNull
  public static ActivityEditintroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ActivityEditintroBinding} by {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
   *
   * @param inflater The layout inflater used to inflate the XML layout.
   * @param root The optional root view that the inflated layout should be attached to.
   *     {@code attachToRoot} must be set to {@code true} if root is not {@code null}.
   * @param attachToRoot {@code true} to attach the inflated layout to {@code root} right away.
   *     If {@code false}, the caller is responsible for attaching the layout to the root view.
   * @return The new instance of {@link ActivityEditintroBinding}.
   */
  @NonNull
  public static ActivityEditintroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation never attaches here. When attachToRoot is true, root must be non-null or addView
    // throws NullPointerException.
    View view = inflater.inflate(R.layout.activity_editintro, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the provided {@link View}s to the XML layout.
   *
   * @param rootView The root view provided by the layout file.
   * @return The new instance of {@link ActivityEditintroBinding}.
   */
  @NonNull
  public static ActivityEditintroBinding bind(@NonNull View rootView) {
    // Split up binding calls so that the runtime can point to the correct field on failure.
    int id;
    // A missing view breaks out of this block with id still set to that view's ID.
    missingId:
    {
      id = R.id.et_intro;
      EditText etIntro = ViewBindings.findChildViewById(rootView, id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.included_layout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // This can throw from inside TitleBarBinding if the included layout lacks one of its own
      // required views.
      TitleBarBinding binding_includedLayout = TitleBarBinding.bind(includedLayout);

      id = R.id.num_text;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityEditintroBinding((LinearLayout) rootView, etIntro, binding_includedLayout,
          numText, tvSave);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
