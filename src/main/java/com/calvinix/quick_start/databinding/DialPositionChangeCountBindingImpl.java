/*
 * Concrete binding for the position-change-count dialog: it picks views out of an indexed array,
 * tracks what has changed in a bit mask of dirty flags, and on each rebind writes the model's text
 * fields, the checker's error state and the click handlers into the views. Setters and observable
 * callbacks only set bits and request a rebind; executeBindings later takes and clears the mask
 * under the object's lock and updates only the views whose bits are set. Clicks on the two buttons
 * return through _internalCallbackOnClick, which hands them to the presenter when one is set. The
 * included base dialog binding is invalidated, rebound and given the lifecycle owner together with
 * this one.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.quick_start.R;
import com.calvinix.quick_start.generated.callback.OnClickListener;

public class DialPositionChangeCountBindingImpl extends DialPositionChangeCountBinding implements com.calvinix.quick_start.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: the view in slot 1 hosts it, and its binding lands in
     * slot 10 of the bindings array, which the constructor casts to LayoutBaseDialogBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_dialog"},
            new int[] {10},
            new int[] {com.calvinix.quick_start.R.layout.layout_base_dialog});
        // Maps view ids to bindings-array slots 11 to 20, which come after the bound views in
        // slots 0 to 9 and the include in slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvinix.quick_start.R.id.linearLayout2, 11);
        sViewsWithIds.put(com.calvinix.quick_start.R.id.guideline2, 12);
        sViewsWithIds.put(com.calvinix.quick_start.R.id.position_description_text, 13);
        sViewsWithIds.put(com.calvinix.quick_start.R.id.guideline14, 14);
        sViewsWithIds.put(com.calvinix.quick_start.R.id.position_quantity_text, 15);
        sViewsWithIds.put(com.calvinix.quick_start.R.id.guideline15, 16);
        sViewsWithIds.put(com.calvinix.quick_start.R.id.position_price_text, 17);
        sViewsWithIds.put(com.calvinix.quick_start.R.id.guideline16, 18);
        sViewsWithIds.put(com.calvinix.quick_start.R.id.position_sumprice_text, 19);
        sViewsWithIds.put(com.calvinix.quick_start.R.id.constraintLayout3, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback41;

    public DialPositionChangeCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 21 matches the bindings array slots 0 to 20 that mapBindings fills and the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialPositionChangeCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: slot 0 for the include and slot 1 for the
        // checker, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.calvinix.quick_start.databinding.LayoutBaseDialogBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            );
        // Tags on the bound views are cleared once the views are held in fields; setRootTag then
        // tags the root view with this binding.
        this.btnPosSave.setTag(null);
        this.btnPosUnd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.positionDescriptionValue.setTag(null);
        this.positionPriceValue.setTag(null);
        this.positionQuantityValue.setTag(null);
        this.positionSumpriceValue.setTag(null);
        this.returnedCount.setTag(null);
        this.returnedCountText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new OnClickListener(this, 2);
        mCallback41 = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x40 alone forces a full refresh, because every
                // section of executeBindings tests a mask that contains 0x40 (0x44, 0x72, 0x62,
                // 0x52 and 0x40).
                mDirtyFlags = 0x40L;
        }
        // The include is invalidated as well; otherwise its own expressions would not be
        // recomputed by this rebind.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either a local dirty bit is set or the included binding has work of its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sets a variable by its numeric id; for any other id it returns false and leaves every
        // field unchanged.
        boolean variableSet = true;
        // variable ids: 9 model, 13 presenter, 1 checker
        if (9 == variableId) {
            setModel((com.calvinix.quick_start.repo.models.db_models.PositionModel) variable);
        }
        else if (13 == variableId) {
            setPresenter((com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountPresenter) variable);
        }
        else if (1 == variableId) {
            setChecker((com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calvinix.quick_start.repo.models.db_models.PositionModel Model) {
        // The model is not observed, since there is no updateRegistration call, so changes inside
        // the PositionModel appear only on the next rebind triggered by a setter or invalidateAll.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setChecker(@Nullable com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker Checker) {
        // Registering the checker in local slot 1 drops the listener on any previous checker, and
        // for an observable checker it routes change notifications to onFieldChange with
        // localFieldId 1.
        updateRegistration(1, Checker);
        this.mChecker = Checker;
        synchronized(this) {
            // 0x2 marks the checker object itself, and the 0x72, 0x62 and 0x52 masks all include
            // it, so both fieldError and fieldIsEmpty are read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes; returning true tells the base class a
        // rebind is needed. Slot 0 is the include, slot 1 is the checker, and any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.calvinix.quick_start.databinding.LayoutBaseDialogBinding) object, fieldId);
            case 1 :
                return onChangeChecker((com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) of the include is recorded; any other field id
     * returns false.
     */
    private boolean onChangeInclude(com.calvinix.quick_start.databinding.LayoutBaseDialogBinding include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A specific property change sets only that property's bit. For example, 0x10 alone meets mask
     * 0x52 (0x10 & 0x52 = 0x10) but not 0x62 (0x10 & 0x62 = 0), so the error text is rebound while
     * setErrorEnabled is skipped.
     */
    private boolean onChangeChecker(com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker Checker, int fieldId) {
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // fieldError
            case 4: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // fieldIsEmpty
            case 5: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDisplaySumPrice = null;
        double modelSumPrice = 0.0;
        double modelPrice = 0.0;
        java.lang.String modelDisplayPrice = null;
        com.calvinix.quick_start.repo.models.db_models.PositionModel Model = mModel;
        java.lang.String modelDisplayQuantity = null;
        java.lang.String modelDescription = null;
        java.lang.String modelStatus = null;
        com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountPresenter presenter = mPresenter;
        int modelQuantity = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelStatusUNCOMPLETED0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelQuantity = 0;
        com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker checker = mChecker;
        boolean checkerFieldIsEmpty = false;
        java.lang.String checkerFieldError = null;

        // Mask 0x44 is the model bit or the full-rebind bit; only when one of them is set are the
        // model fields read and turned into text.
        long jogMultiplyingValue_1_1 = (dirtyFlags & 0x44L);
        if (jogMultiplyingValue_1_1 != 0) {
            // With a null model the defaults remain, so 0.0 and 0 become the strings "0.0" and "0"
            // and description and status stay null. Only a status equal to "UNCOMPLETED " hides
            // the undo button with View.GONE; any other status, null included, leaves it VISIBLE.
            if(Model != null) {
                // read model.sumPrice
                modelSumPrice = Model.getSumPrice();
                // read model.description
                modelDescription = Model.getDescription();
                // read model.status
                modelStatus = Model.getStatus();
                // read model.price
                modelPrice = Model.getPrice();
                // read model.quantity
                modelQuantity = Model.getQuantity();
            }


            // read String.valueOf(model.sumPrice)
            modelDisplaySumPrice = String.valueOf(modelSumPrice);


            // read model.status == "UNCOMPLETED "
            androidxDatabindingViewDataBindingSafeUnboxModelStatusUNCOMPLETED0 = ("UNCOMPLETED ").equals(modelStatus);
            // read String.valueOf(model.price)
            modelDisplayPrice = String.valueOf(modelPrice);
            // read String.valueOf(model.quantity)
            modelDisplayQuantity = String.valueOf(modelQuantity);
            if((dirtyFlags & 0x44L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelStatusUNCOMPLETED0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(model.status == "UNCOMPLETED ") ? View.GONE:View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxModelQuantity = ((androidxDatabindingViewDataBindingSafeUnboxModelStatusUNCOMPLETED0) ? (View.GONE) : (View.VISIBLE));
        }

        // Mask 0x72 covers the checker object, its fieldError and fieldIsEmpty bits and full
        // rebind; the inner masks then read only the property whose view needs updating.
        long jogMultiplyingValue_1_2 = (dirtyFlags & 0x72L);
        if (jogMultiplyingValue_1_2 != 0) {

                if ((dirtyFlags & 0x62L) != 0) {

                        // A null checker leaves fieldIsEmpty false and fieldError null, so
                        // setErrorEnabled receives false and errorBinding receives null.
                        if (checker != null) {
                            // read checker.fieldIsEmpty
                            checkerFieldIsEmpty = checker.getFieldIsEmpty();
                        }
                }

                long jogMultiplyingValue_2_1 = (dirtyFlags & 0x52L);
                if (jogMultiplyingValue_2_1 != 0) {


                        if (checker != null) {
                            // read checker.fieldError
                            checkerFieldError = checker.getFieldError();
                        }
                }

        }
        // The listeners and the calc_return title depend on no variable, so they are set only on a
        // full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnPosSave.setOnClickListener(mCallback41);
            this.btnPosUnd.setOnClickListener(mCallback42);
            include.setMyTitle(getRoot().getResources().getString(R.string.calc_return));
        }
        // All model-driven views are refreshed together; bindPositionReturned receives the model
        // itself, which may be null.
        if ((dirtyFlags & 0x44L) != 0) {

            this.btnPosUnd.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionDescriptionValue, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionPriceValue, modelDisplayPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionQuantityValue, modelDisplayQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionSumpriceValue, modelDisplaySumPrice);
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindPositionReturned(this.returnedCountText, Model);
        }
        // The error text is rebound when the checker object or its fieldError bit changes.
        if ((dirtyFlags & 0x52L) != 0) {

            com.calvinix.quick_start.utils.binding.BindingAdapterKt.errorBinding(this.returnedCount, checkerFieldError);
        }
        // The error area stays enabled for as long as fieldIsEmpty is true.
        if ((dirtyFlags & 0x62L) != 0) {

            this.returnedCount.setErrorEnabled(checkerFieldIsEmpty);
        }
        // Runs the included binding's pending work after this binding's views are set, including
        // the title set above.
        executeBindingsOn(include);
    }

    /**
     * Reads mPresenter when the click happens, so a presenter set after the listeners were
     * attached still receives clicks; with no presenter the click is ignored. Source 1 is
     * btnPosSave and source 2 is btnPosUnd, matching the ids given to mCallback41 and mCallback42.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // presenter
        com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onUndoBtnClicked();
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onDoneBtnClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): checker
        flag 2 (0x4L): model
        flag 3 (0x8L): presenter
        flag 4 (0x10L): checker.fieldError
        flag 5 (0x20L): checker.fieldIsEmpty
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): android.view.View.VISIBLE
        flag 8 (0x100L): android.view.View.GONE
    flag mapping end*/
}
