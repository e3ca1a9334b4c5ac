/*
 * Holds typed references to the views of the activity_cancelaccount layout. inflate builds the
 * layout detached and passes its root to bind. bind looks up nine required ids in order, wraps the
 * included title bar in a TitleBarBinding, and calls the private constructor. The first lookup
 * that finds nothing ends in a NullPointerException naming that id. The root must be a
 * LinearLayout, since bind casts it.
 */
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

public final class ActivityCancelaccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  /**
   * Nested binding for the included title bar; its own views are reached through it, not through
   * this class.
   */
  @NonNull
  public final TitleBarBinding includedLayout;

  @NonNull
  public final LinearLayout llCancelaccount;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvCancelaccount;

  @NonNull
  public final TextView tvDownTime;

  /**
   * Typed as a plain View, so any widget at two_line satisfies the lookup and callers can use only
   * the methods of View.
   */
  @NonNull
  public final View twoLine;

  /**
   * Private; bind is the only caller and passes a non-null view for every parameter.
   */
  private ActivityCancelaccountBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull EditText edtCode, @NonNull EditText edtPhone, @NonNull TitleBarBinding includedLayout,
      @NonNull LinearLayout llCancelaccount, @NonNull LinearLayout llPhone,
      @NonNull TextView tvCancelaccount, @NonNull TextView tvDownTime, @NonNull View twoLine) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.includedLayout = includedLayout;
    this.llCancelaccount = llCancelaccount;
    this.llPhone = llPhone;
    this.tvCancelaccount = tvCancelaccount;
    this.tvDownTime = tvDownTime;
    this.twoLine = twoLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelaccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the layout root; attaching to
    // parent is done separately afterwards.
    View root = inflater.inflate(R.layout.activity_cancelaccount, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelaccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each null lookup breaks out with id set to the failed id, so the single throw after the
    // block reports it.
    missingId: {
      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.included_layout;
      // Checked for null before wrapping, so TitleBarBinding.bind never receives null.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      TitleBarBinding binding_includedLayout = TitleBarBinding.bind(includedLayout);

      id = R.id.ll_cancelaccount;
      LinearLayout llCancelaccount = ViewBindings.findChildViewById(rootView, id);
      if (llCancelaccount == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_cancelaccount;
      TextView tvCancelaccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelaccount == null) {
        break missingId;
      }

      id = R.id.tv_down_time;
      TextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTime == null) {
        break missingId;
      }

      id = R.id.two_line;
      // Because the target type is View, a null result is the only way this lookup can fail.
      View twoLine = ViewBindings.findChildViewById(rootView, id);
      if (twoLine == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityCancelaccountBinding((LinearLayout) rootView, btnSend, edtCode, edtPhone,
          binding_includedLayout, llCancelaccount, llPhone, tvCancelaccount, tvDownTime, twoLine);
    }
    // Converts the failed numeric id into its resource name so the exception names the missing
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
