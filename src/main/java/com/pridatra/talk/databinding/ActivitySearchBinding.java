/*
 * Binds the views of the activity_search layout: a LinearLayout root holding the toolbar button, a
 * keyword EditText with its delete image, a TagFlowLayout, a ScrollView, and LinearLayouts around
 * two NoneScrollListView lists. inflate builds the view tree and passes its root to bind, which
 * looks up the eleven children by id in a fixed order and only then calls the private constructor.
 * A missing view stops bind with an exception that names the first absent id, so every constructed
 * instance has all fields set.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;
import com.pridatra.talk.view.NoneScrollListView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is bind's argument cast to LinearLayout, not found by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnToolbarLeft;

    @NonNull
    public final EditText etKeyword;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final LinearLayout llNoSearch;

    @NonNull
    public final LinearLayout llRoom;

    @NonNull
    public final LinearLayout llTopTag;

    @NonNull
    public final LinearLayout llUser;

    /**
     * roomList and userList share the NoneScrollListView type but come from separate ids, roomList
     * and userList.
     */
    @NonNull
    public final NoneScrollListView roomList;

    @NonNull
    public final ScrollView scrollSearch;

    /**
     * TagFlowLayout comes from an external flow-layout library and is bound like any other view
     * here.
     */
    @NonNull
    public final TagFlowLayout tagflowlayout;

    @NonNull
    public final NoneScrollListView userList;

    private ActivitySearchBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btnToolbarLeft, @NonNull EditText etKeyword,
            @NonNull ImageView imgDelete, @NonNull LinearLayout llNoSearch,
            @NonNull LinearLayout llRoom, @NonNull LinearLayout llTopTag,
            @NonNull LinearLayout llUser, @NonNull NoneScrollListView roomList,
            @NonNull ScrollView scrollSearch, @NonNull TagFlowLayout tagflowlayout,
            @NonNull NoneScrollListView userList) {
        // Only bind reaches this constructor, after all eleven lookups returned non-null.
        this.rootView = rootView;
        this.btnToolbarLeft = btnToolbarLeft;
        this.etKeyword = etKeyword;
        this.imgDelete = imgDelete;
        this.llNoSearch = llNoSearch;
        this.llRoom = llRoom;
        this.llTopTag = llTopTag;
        this.llUser = llUser;
        this.roomList = roomList;
        this.scrollSearch = scrollSearch;
        this.tagflowlayout = tagflowlayout;
        this.userList = userList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The declared return type is LinearLayout, narrower than the View that ViewBinding
        // requires.
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes LayoutParams from parent if one is given but is not attached here;
        // attachment happens below so the returned root is this layout's own.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with its id when the view is missing.
        int id;
        // Success returns from inside the block; the lines after it run only when a lookup broke
        // out, with id left at that lookup's value.
        missingId: {
            id = R.id.btn_toolbar_left;
            // Lookups search below rootView only; the root view's own id is never matched.
            ImageButton btnToolbarLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnToolbarLeft == null) {
                break missingId;
            }

            id = R.id.et_keyword;
            EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
            if (etKeyword == null) {
                break missingId;
            }

            id = R.id.imgDelete;
            ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.ll_no_search;
            LinearLayout llNoSearch = ViewBindings.findChildViewById(rootView, id);
            if (llNoSearch == null) {
                break missingId;
            }

            id = R.id.ll_room;
            LinearLayout llRoom = ViewBindings.findChildViewById(rootView, id);
            if (llRoom == null) {
                break missingId;
            }

            id = R.id.ll_top_tag;
            LinearLayout llTopTag = ViewBindings.findChildViewById(rootView, id);
            if (llTopTag == null) {
                break missingId;
            }

            id = R.id.ll_user;
            LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
            if (llUser == null) {
                break missingId;
            }

            id = R.id.roomList;
            NoneScrollListView roomList = ViewBindings.findChildViewById(rootView, id);
            if (roomList == null) {
                break missingId;
            }

            id = R.id.scroll_search;
            ScrollView scrollSearch = ViewBindings.findChildViewById(rootView, id);
            if (scrollSearch == null) {
                break missingId;
            }

            id = R.id.tagflowlayout;
            TagFlowLayout tagflowlayout = ViewBindings.findChildViewById(rootView, id);
            if (tagflowlayout == null) {
                break missingId;
            }

            id = R.id.userList;
            NoneScrollListView userList = ViewBindings.findChildViewById(rootView, id);
            if (userList == null) {
                break missingId;
            }

            // Casting throws ClassCastException when the root passed to bind is not a
            // LinearLayout.
            return new ActivitySearchBinding((LinearLayout) rootView, btnToolbarLeft, etKeyword,
                    imgDelete, llNoSearch, llRoom, llTopTag, llUser, roomList, scrollSearch,
                    tagflowlayout, userList);
        }
        // Lookup order decides what is reported: if both et_keyword and userList are missing, only
        // et_keyword is named, as a package:type/entry string ending in id/et_keyword.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
