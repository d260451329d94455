/*
 * Binds the drawer header layout to typed fields. inflate builds the view tree and hands it to
 * bind. bind looks up both child views by id, then either wraps them with the root or throws with
 * the name of the first id it could not find.
 */
package com.branerix.ln.requisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branerix.ln.requisition.R;

/**
 * Typed access to the views of nav_header, the drawer header. The root must be a LinearLayout
 * holding navHeaderImage and textAccountManagerName.
 */
public final class NavHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView navHeaderImage;

    @NonNull
    public final TextView textAccountManagerName;

    private NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView navHeaderImage,
            @NonNull TextView textAccountManagerName) {
        this.rootView = rootView;
        this.navHeaderImage = navHeaderImage;
        this.textAccountManagerName = textAccountManagerName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout's own root and not the
        // parent; attaching is done afterwards by addView, and only when the caller asks for it.
        View root = inflater.inflate(R.layout.nav_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each lookup stores its id before searching. A break therefore leaves id
        // holding the view that was missing, and the code after the block reports that resource
        // name.
        missingId: {
            id = R.id.navHeaderImage;
            ImageView navHeaderImage = ViewBindings.findChildViewById(rootView, id);
            if (navHeaderImage == null) {
                break missingId;
            }

            id = R.id.textAccountManagerName;
            TextView textAccountManagerName = ViewBindings.findChildViewById(rootView, id);
            if (textAccountManagerName == null) {
                break missingId;
            }

            // The root is cast without a check, so a view whose root is not a LinearLayout fails
            // here with a ClassCastException instead of the missing-view error.
            return new NavHeaderBinding((LinearLayout) rootView, navHeaderImage,
                    textAccountManagerName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
