/*
 * Concrete binding that shows a ContactTypeModel's type string in the text view and forwards card
 * clicks to the ItemListener. Each setter stores its value, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, then
 * touches only the views whose bits are set. Clicks go through an OnClickListener that calls
 * _internalCallbackOnClick, which reads the model and listener current at click time rather than
 * at bind time.
 */
package com.calvinix.quick_start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.generated.callback.OnClickListener;

public class ItemContactTypeBindingImpl extends ItemContactTypeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both null because every view used here is found through its binding tag, so no id table
        // is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final View.OnClickListener mCallback36;

    public ItemContactTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: slot 0 is the CardView root and slot 1 is the text
        // view, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemContactTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.reasonDescription.setTag(null);
        // Stores this binding on the root view so a later lookup of the view's binding returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 1);
        // Called here so the first executeBindings both attaches the click listener and fills the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x4 only. That value still passes the 0x5 test in
                // executeBindings (4 & 5 = 4), so a full invalidation redraws the text and also
                // reattaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether model, listener or invalidate, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 7 are the same ids the setters pass to notifyPropertyChanged. A value of the wrong
        // type throws ClassCastException from the cast, and any other id returns false.
        if (9 == variableId) {
            setModel((com.calvinix.quick_start.repo.models.other_models.ContactTypeModel) variable);
        }
        else if (7 == variableId) {
            setListener((com.calvinix.quick_start.base.interfaces.ItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calvinix.quick_start.repo.models.other_models.ContactTypeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR rather than assign, so bits from changes that are not yet flushed are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calvinix.quick_start.base.interfaces.ItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 falls outside every mask in executeBindings, so a listener change alone
            // schedules a pass that updates no view. Clicks pick up the new listener directly from
            // mListener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields (the count passed to super is 0), so no field
        // change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.quick_start.repo.models.other_models.ContactTypeModel model = mModel;
        java.lang.String modelType = null;
        com.calvinix.quick_start.base.interfaces.ItemListener listener = mListener;

        // 0x5 combines the model bit with the invalidate bit. For example, after only setModel the
        // flags are 0x1, so the text updates but the click listener is not reattached.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model, modelType stays null and null is what the text view receives.
                if (model != null) {
                    // read model.type
                    modelType = model.getType();
                }
        }
        // mCallback36 never changes, so it is attached only on a full invalidation (bit 0x4).
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonDescription, modelType);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.calvinix.quick_start.repo.models.other_models.ContactTypeModel model = mModel;
        // listener
        com.calvinix.quick_start.base.interfaces.ItemListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A null listener turns the click into a no-op. A non-null listener is called even when
        // the model is null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemClicked(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
