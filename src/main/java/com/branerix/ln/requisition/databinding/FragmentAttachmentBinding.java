/*
 * Gives typed access to the seven views of the fragment_attachment layout and holds the two
 * bindable variables, an AttachmentsViewModel and a ClickListener. Each static factory passes the
 * layout id to ViewDataBinding, either to inflate the layout or to bind an existing view, and the
 * forms without a component use DataBindingUtil's default component. The setters are abstract:
 * FragmentAttachmentBindingImpl supplies them, storing the value and marking it for the next
 * binding pass, while the getters here only return the stored field.
 */
package com.branerix.ln.requisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.ui.attachments.attachment.AttachmentsViewModel;
import com.branerix.ln.requisition.ui.attachments.attachment.ClickListener;

public abstract class FragmentAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton attachmentsCamera;

  @NonNull
  public final TextView attachmentsCount;

  @NonNull
  public final ImageButton attachmentsDelete;

  @NonNull
  public final ImageButton attachmentsFilePicker;

  @NonNull
  public final ViewPager2 attachmentsViewPager;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final ImageButton previous;

  /**
   * Stays null until setViewmodel runs; only the setter writes it, and getViewmodel returns it
   * unchanged.
   */
  @Bindable
  protected AttachmentsViewModel mViewmodel;

  /**
   * Set only by setClickListener; the subclass reads it when a button is clicked, not when it
   * binds.
   */
  @Bindable
  protected ClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks (7 for
   * FragmentAttachmentBindingImpl). The views are stored in the order given, so callers must pass
   * them in that order.
   */
  protected FragmentAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton attachmentsCamera, TextView attachmentsCount, ImageButton attachmentsDelete,
      ImageButton attachmentsFilePicker, ViewPager2 attachmentsViewPager, ImageButton next,
      ImageButton previous) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsCamera = attachmentsCamera;
    this.attachmentsCount = attachmentsCount;
    this.attachmentsDelete = attachmentsDelete;
    this.attachmentsFilePicker = attachmentsFilePicker;
    this.attachmentsViewPager = attachmentsViewPager;
    this.next = next;
    this.previous = previous;
  }

  /**
   * FragmentAttachmentBindingImpl implements this: it stores the value, sets a dirty bit and
   * requests a rebind.
   */
  public abstract void setViewmodel(@Nullable AttachmentsViewModel viewmodel);

  @Nullable
  public AttachmentsViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, parent receives the inflated root; when false, parent is only
    // passed along to inflateInternal.
    return ViewDataBinding.<FragmentAttachmentBinding>inflateInternal(inflater, R.layout.fragment_attachment, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentAttachmentBinding>inflateInternal(inflater, R.layout.fragment_attachment, null, false, component);
  }

  public static FragmentAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is tied to R.layout.fragment_attachment, so the view given should be the root of
    // that layout.
    return (FragmentAttachmentBinding)bind(component, view, R.layout.fragment_attachment);
  }
}
