/*
 * Binds layout_catalogs_menu_item, a FrameLayout root holding the cart badge TextView, and exposes
 * the badge as a field. Both inflate overloads end in bind, which finds the badge by id. When the
 * badge is missing, bind throws a NullPointerException naming the id.
 */
package com.branerix.ln.requisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branerix.ln.requisition.R;

public final class LayoutCatalogsMenuItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView cartBadge;

    private LayoutCatalogsMenuItemBinding(@NonNull FrameLayout rootView,
            @NonNull TextView cartBadge) {
        this.rootView = rootView;
        this.cartBadge = cartBadge;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCatalogsMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout parameters are not resolved against a container
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCatalogsMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches manually after inflating. If attachToParent is true and the parent is null,
        // addView throws.
        View root = inflater.inflate(R.layout.layout_catalogs_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCatalogsMenuItemBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of the labeled block sends a failed lookup to the single error path below.
        missingId: {
            id = R.id.cart_badge;
            TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
            if (cartBadge == null) {
                break missingId;
            }

            // Assumes the root is a FrameLayout; any other root type throws ClassCastException.
            return new LayoutCatalogsMenuItemBinding((FrameLayout) rootView, cartBadge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
