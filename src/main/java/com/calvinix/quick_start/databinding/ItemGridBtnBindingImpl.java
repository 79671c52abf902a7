/*
 * Concrete binding that draws a grid button from a BMBClass (text resource, icon, disabled flag
 * and background) and forwards card clicks to the ItemListener. Setters mark bits in mDirtyFlags
 * and request a rebind. executeBindings consumes those bits under the lock and updates only the
 * affected views. Clicks are routed through an OnClickListener back to _internalCallbackOnClick,
 * which reads the current model and listener.
 */
package com.calvinix.quick_start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.generated.callback.OnClickListener;

public class ItemGridBtnBindingImpl extends ItemGridBtnBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so every view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback5;

    public ItemGridBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 the card, 1 the inner ConstraintLayout, 2 the image and 3 the
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGridBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.itemCard.setTag(null);
        this.itemImage.setTag(null);
        // The inner layout has no public field and is kept privately to receive the background
        // colour binding.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.reasonDescription.setTag(null);
        // Stores the binding on the root view so a later lookup of the view's binding returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Forces the first binding pass to draw the model and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x4 and 0x5 tests, so everything is redrawn.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 9 and 7 mirror those used in notifyPropertyChanged. Any other id is
        // rejected with false.
        if (9 == variableId) {
            setModel((com.calvinix.quick_start.repo.models.other_models.BMBClass) variable);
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
    public void setModel(@Nullable com.calvinix.quick_start.repo.models.other_models.BMBClass Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing preserves other pending bits until the next executeBindings clears them all at
            // once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calvinix.quick_start.base.interfaces.ItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 is not tested by executeBindings; the new listener takes effect on the next
            // click without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked block keeps a change made during this pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.quick_start.repo.models.other_models.BMBClass model = mModel;
        // These defaults are what a null model leaves behind: 0 for text resource, 0 for icon and
        // false for disabled.
        int modelTextSrc = 0;
        int modelIcon = 0;
        boolean modelIsDisabled = false;
        com.calvinix.quick_start.base.interfaces.ItemListener listener = mListener;

        // Runs for a model change (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.textSrc
                    modelTextSrc = model.getTextSrc();
                    // read model.icon
                    modelIcon = model.getIcon();
                    // read model.isDisabled
                    modelIsDisabled = model.isDisabled();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on full invalidation, because mCallback5 is fixed for the binding's
            // lifetime.
            this.itemCard.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The disabled flag, not an enabled flag, is what this adapter receives.
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindEnabled(this.itemCard, modelIsDisabled);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindImage(this.itemImage, modelIcon);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindBackgroundColor(this.mboundView1, model);
            // Uses TextView's int overload, so modelTextSrc is looked up as a string resource id
            // rather than shown as a number.
            this.reasonDescription.setText(modelTextSrc);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.calvinix.quick_start.repo.models.other_models.BMBClass model = mModel;
        // listener
        com.calvinix.quick_start.base.interfaces.ItemListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A null listener silently ignores the click. A non-null one receives the current model,
        // even if it is null.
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
