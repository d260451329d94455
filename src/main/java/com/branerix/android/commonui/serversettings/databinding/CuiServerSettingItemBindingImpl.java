/*
 * Binds one server row of a list to seven variables: the server, whether the row is being dragged,
 * whether edit mode and enabled are on, and three click or long-click listeners. Each setter
 * stores its value, sets one bit in mDirtyFlags and schedules a rebind; executeBindings later
 * takes and clears those bits under the same lock and updates only the views whose inputs changed.
 * Bit 0x80 means a full refresh and is part of every view mask, so invalidateAll, which the
 * constructor calls, makes the first pass set every view. The server object is read only during
 * that pass, so changes made inside it appear only after setServer or invalidateAll is called
 * again.
 */
package com.branerix.android.commonui.serversettings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.branerix.android.commonui.serversettings.BR;
import com.branerix.android.commonui.serversettings.R;

public class CuiServerSettingItemBindingImpl extends CuiServerSettingItemBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views that are bound
     * by id alone, so mapBindings works only from the layout's binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These two views have no public field in the parent binding, yet executeBindings sets the
     * row's listeners, background and a visibility on them, so they are kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    /**
     * 9 is the number of slots in the bindings array; indices 0 to 8 are all read below, and slot
     * 0 is the root container.
     */
    public CuiServerSettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CuiServerSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // The library finds bound views through their tags, so each tag is cleared once its view
        // is captured; setRootTag then links the root to this binding.
        this.checked.setTag(null);
        this.contextMenuIcon.setTag(null);
        this.dragHandle.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.multiSelectedIcon.setTag(null);
        this.serverName.setTag(null);
        this.serverSettingItemContainer.setTag(null);
        this.serverUrl.setTag(null);
        setRootTag(root);
        // Without this the first pass would see no dirty bits and leave every view unbound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value with the single
                // full-refresh bit, which every mask in executeBindings contains.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x80 left by the constructor before the first pass
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the binding untouched and returns false; a known id with a value of
        // the wrong type fails on the cast instead.
        boolean variableSet = true;
        if (BR.server == variableId) {
            setServer((com.branerix.android.commonui.serversettings.data.CUIIServer) variable);
        }
        else if (BR.serverClickListener == variableId) {
            setServerClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.dragged == variableId) {
            setDragged((java.lang.Boolean) variable);
        }
        else if (BR.contextMenuClickListener == variableId) {
            setContextMenuClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.serverLongClickListener == variableId) {
            setServerLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (BR.editModeActivated == variableId) {
            setEditModeActivated((java.lang.Boolean) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServer(@Nullable com.branerix.android.commonui.serversettings.data.CUIIServer Server) {
        this.mServer = Server;
        // The bit is set under the lock that executeBindings also holds while taking and clearing
        // the flags, so a value set after that snapshot leaves its bit for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.server);
        super.requestRebind();
    }
    @Override
    public void setServerClickListener(@Nullable android.view.View.OnClickListener ServerClickListener) {
        this.mServerClickListener = ServerClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.serverClickListener);
        super.requestRebind();
    }
    @Override
    public void setDragged(@Nullable java.lang.Boolean Dragged) {
        this.mDragged = Dragged;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dragged);
        super.requestRebind();
    }
    @Override
    public void setContextMenuClickListener(@Nullable android.view.View.OnClickListener ContextMenuClickListener) {
        this.mContextMenuClickListener = ContextMenuClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.contextMenuClickListener);
        super.requestRebind();
    }
    @Override
    public void setServerLongClickListener(@Nullable android.view.View.OnLongClickListener ServerLongClickListener) {
        this.mServerLongClickListener = ServerLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.serverLongClickListener);
        super.requestRebind();
    }
    @Override
    public void setEditModeActivated(@Nullable java.lang.Boolean EditModeActivated) {
        this.mEditModeActivated = EditModeActivated;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.editModeActivated);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags together lets setters mark new changes while views are
        // updated from the copy; the branch bits set further down change only this local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branerix.android.commonui.serversettings.data.CUIIServer server = mServer;
        android.view.View.OnClickListener serverClickListener = mServerClickListener;
        java.lang.Boolean dragged = mDragged;
        android.view.View.OnClickListener contextMenuClickListener = mContextMenuClickListener;
        android.view.View.OnLongClickListener serverLongClickListener = mServerLongClickListener;
        java.lang.Boolean editModeActivated = mEditModeActivated;
        java.lang.Boolean enabled = mEnabled;
        java.lang.String serverNameText = null;
        java.lang.String serverUrlText = null;
        android.graphics.drawable.Drawable serverNameDrawableStart = null;
        boolean serverSelected = false;
        boolean serverIsMDMServer = false;
        boolean unboxedEditModeActivated = false;
        boolean notEditModeActivated = false;
        boolean multiSelectedIconInvisible = false;
        int serverNameTextStyle = 0;
        boolean boxedDraggedSafeUnbox = false;
        int containerAttrBackground = 0;
        boolean unboxedEnabled = false;
        int mboundView8Visibility = 0;
        boolean serverCannotBeReordered = false;
        boolean checkedInvisible = false;
        boolean dragHandleInvisible = false;

        // 0xa1 is server (0x1), edit mode (0x20) or full refresh (0x80): selection and edit mode
        // are read whenever either input changes, since checked and dragHandle depend on both.
        if ((dirtyFlags & 0xa1L) != 0) {

                // A null server counts as not selected, so the checked icon is hidden.
                if (server != null) {
                    // read server.isSelected()
                    serverSelected = server.isSelected();
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if(serverSelected) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read ViewDataBinding.safeUnbox(editModeActivated)
                unboxedEditModeActivated = ViewDataBinding.safeUnbox(editModeActivated);
                // The style passed to bindTextStyle is 1 for a selected server and 0 otherwise.
                if ((dirtyFlags & 0x81L) != 0) {
                    // read server.isSelected() ? 1 : 0
                    serverNameTextStyle = ((serverSelected) ? (1) : (0));
                }
                // read !unboxedEditModeActivated
                notEditModeActivated = !unboxedEditModeActivated;

                if((dirtyFlags & 0xa1L) != 0) {
                    if(!serverSelected) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Bit 0x10000 is set only when edit mode is on; it gates the canBeReordered query
                // further down.
                if((dirtyFlags & 0xa1L) != 0) {
                    if(notEditModeActivated) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // With edit mode off or null, the multi-selection icon is passed as invisible.
                if ((dirtyFlags & 0xa0L) != 0) {
                    multiSelectedIconInvisible = notEditModeActivated;
                }

            // Name, URL and the MDM icon are reread only when the server itself changed or on a
            // full refresh; a change to edit mode alone skips this block.
            if((dirtyFlags & 0x81L) != 0) {

                if (server != null) {
                    serverNameText = server.getName();
                    serverIsMDMServer = server.isMDMServer();
                    serverUrlText = server.getURL();
                }
                if(serverIsMDMServer) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                // read server.isMDMServer() ? @drawable/ic_mdm_indication_lunchbox_24dp : null
                serverNameDrawableStart = ((serverIsMDMServer) ? (AppCompatResources.getDrawable(this.serverName.getContext(), R.drawable.ic_mdm_indication_lunchbox_24dp)) : (null));
            }
        }
        // 0x84 is dragged or full refresh; a dragged row passes the windowBackground theme
        // attribute, otherwise 0.
        if ((dirtyFlags & 0x84L) != 0) {

                    // read ViewDataBinding.safeUnbox(dragged)
                    boxedDraggedSafeUnbox = ViewDataBinding.safeUnbox(dragged);
                    if(boxedDraggedSafeUnbox) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }

                // read ViewDataBinding.safeUnbox(dragged) ? @android:attr/windowBackground : 0
                containerAttrBackground = ((boxedDraggedSafeUnbox) ? (android.R.attr.windowBackground) : (0));
        }
        // Example: enabled true hides mboundView8 with GONE, while false or null makes it VISIBLE.
        if ((dirtyFlags & 0xc0L) != 0) {

                    // read ViewDataBinding.safeUnbox(enabled)
                    unboxedEnabled = ViewDataBinding.safeUnbox(enabled);
                    if(unboxedEnabled) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }

                // read ViewDataBinding.safeUnbox(enabled) ? View.GONE : View.VISIBLE
                mboundView8Visibility = ((unboxedEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // canBeReordered is called only in edit mode; outside it the drag handle is hidden anyway,
        // and a null server counts as not reorderable.
        if((dirtyFlags & 0x10000L) != 0) {

                    boolean serverCanBeReordered = false;
                    if (server != null) {
                        // read server.canBeReordered()
                        serverCanBeReordered = server.canBeReordered();
                    }
                    serverCannotBeReordered = !serverCanBeReordered;
        }

        // Example: a selected, reorderable server in edit mode gives checkedInvisible true and
        // dragHandleInvisible false; with edit mode off it gives false and true.
        if ((dirtyFlags & 0xa1L) != 0) {
                // read !server.isSelected() ? true : unboxedEditModeActivated
                checkedInvisible = ((!serverSelected) ? (true) : (unboxedEditModeActivated));
                // read notEditModeActivated ? true : !server.canBeReordered()
                dragHandleInvisible = ((notEditModeActivated) ? (true) : (serverCannotBeReordered));
        }

        if ((dirtyFlags & 0xa1L) != 0) {
            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindIsInvisible(this.checked, checkedInvisible);
            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindIsInvisible(this.dragHandle, dragHandleInvisible);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.contextMenuIcon.setOnClickListener(contextMenuClickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The context menu icon is hidden in edit mode, the reverse of the multi-selection
            // icon just below.
            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindIsInvisible(this.contextMenuIcon, unboxedEditModeActivated);
            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindIsInvisible(this.multiSelectedIcon, multiSelectedIconInvisible);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView1.setOnClickListener(serverClickListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindOnLongClick(this.mboundView1, serverLongClickListener);
        }
        // 0x80 alone is set only by invalidateAll, so the selectable background is applied once
        // per full refresh and not on every change.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.cui_list_selectable_item_background));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView8.setVisibility(mboundView8Visibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.serverName, serverNameDrawableStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverName, serverNameText);
            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindTextStyle(this.serverName, serverNameTextStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverUrl, serverUrlText);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindAttrBackground(this.serverSettingItemContainer, containerAttrBackground);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable field ever triggers a rebind; only the setters and
        // invalidateAll do.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
