/*
 * Binds the views of the activity_set layout: a RelativeLayout root with a ShapeTextView button,
 * an arrow image, a mobile TextView, seven RelativeLayout rows and an included title bar. inflate
 * builds the tree and passes its root to bind, which finds each child by id in a fixed order,
 * wraps the included title bar in its own TitleBarBinding, and then calls the private constructor.
 * The first view not found ends bind with an exception naming its id, so a constructed instance
 * never has a null field.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;
import com.pridatra.talk.view.ShapeTextView;

public final class ActivitySetBinding implements ViewBinding {
    /**
     * Returned by getRoot; set to bind's argument cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeTextView btnExit;

    /**
     * Holds a TitleBarBinding rather than a raw view, so the title bar's inner views are reached
     * through its fields.
     */
    @NonNull
    public final TitleBarBinding includedLayout;

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final RelativeLayout reAlterPhone;

    @NonNull
    public final RelativeLayout reBacklist;

    @NonNull
    public final RelativeLayout reCancel;

    @NonNull
    public final RelativeLayout reHeader;

    @NonNull
    public final RelativeLayout reRivacyAgreement;

    @NonNull
    public final RelativeLayout reUpdate;

    @NonNull
    public final RelativeLayout reUserService;

    @NonNull
    public final TextView tvMobile;

    private ActivitySetBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeTextView btnExit, @NonNull TitleBarBinding includedLayout,
            @NonNull ImageView ivRightArrow, @NonNull RelativeLayout reAlterPhone,
            @NonNull RelativeLayout reBacklist, @NonNull RelativeLayout reCancel,
            @NonNull RelativeLayout reHeader, @NonNull RelativeLayout reRivacyAgreement,
            @NonNull RelativeLayout reUpdate, @NonNull RelativeLayout reUserService,
            @NonNull TextView tvMobile) {
        // Only bind calls this, and only once all eleven lookups and the nested bind have
        // succeeded.
        this.rootView = rootView;
        this.btnExit = btnExit;
        this.includedLayout = includedLayout;
        this.ivRightArrow = ivRightArrow;
        this.reAlterPhone = reAlterPhone;
        this.reBacklist = reBacklist;
        this.reCancel = reCancel;
        this.reHeader = reHeader;
        this.reRivacyAgreement = reRivacyAgreement;
        this.reUpdate = reUpdate;
        this.reUserService = reUserService;
        this.tvMobile = tvMobile;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent with no attaching: the root comes back detached and without
        // container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view this layout's root; the
        // parent, if any, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_set, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with its id when the view is missing.
        int id;
        // Only a failed lookup leaves this block; on success the return inside it ends the method.
        missingId: {
            id = R.id.btn_exit;
            ShapeTextView btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.included_layout;
            View includedLayout = ViewBindings.findChildViewById(rootView, id);
            if (includedLayout == null) {
                break missingId;
            }
            // The plain View found above is handed to TitleBarBinding.bind, which resolves the
            // title bar's own children and can throw for them before iv_right_arrow is checked.
            TitleBarBinding binding_includedLayout = TitleBarBinding.bind(includedLayout);

            id = R.id.iv_right_arrow;
            ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.re_alter_phone;
            RelativeLayout reAlterPhone = ViewBindings.findChildViewById(rootView, id);
            if (reAlterPhone == null) {
                break missingId;
            }

            id = R.id.re_backlist;
            RelativeLayout reBacklist = ViewBindings.findChildViewById(rootView, id);
            if (reBacklist == null) {
                break missingId;
            }

            id = R.id.re_cancel;
            RelativeLayout reCancel = ViewBindings.findChildViewById(rootView, id);
            if (reCancel == null) {
                break missingId;
            }

            id = R.id.re_header;
            RelativeLayout reHeader = ViewBindings.findChildViewById(rootView, id);
            if (reHeader == null) {
                break missingId;
            }

            id = R.id.re_rivacy_agreement;
            RelativeLayout reRivacyAgreement = ViewBindings.findChildViewById(rootView, id);
            if (reRivacyAgreement == null) {
                break missingId;
            }

            id = R.id.re_update;
            RelativeLayout reUpdate = ViewBindings.findChildViewById(rootView, id);
            if (reUpdate == null) {
                break missingId;
            }

            id = R.id.re_user_service;
            RelativeLayout reUserService = ViewBindings.findChildViewById(rootView, id);
            if (reUserService == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
            return new ActivitySetBinding((RelativeLayout) rootView, btnExit, binding_includedLayout,
                    ivRightArrow, reAlterPhone, reBacklist, reCancel, reHeader, reRivacyAgreement,
                    reUpdate, reUserService, tvMobile);
        }
        // For example, a missing re_update is reported by its package:type/entry name ending in
        // id/re_update; later ids such as tv_mobile are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
