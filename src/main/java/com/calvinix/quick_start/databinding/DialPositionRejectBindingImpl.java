/*
 * Binds the position-reject dialog to a PositionModel, a FieldChecker and a
 * PositionChangeCountPresenter, with a shared dialog header binding nested inside it. Setters and
 * observed property changes OR bits into mDirtyFlags and request a rebind. executeBindings then
 * snapshots those bits and refreshes only the views whose mask matches. Bit 0x40 means a full
 * refresh, 0x4 the model, 0x2, 0x10 and 0x20 the checker and two of its properties, and 0x1 the
 * header. Clicks on the save and undo buttons come back through _internalCallbackOnClick to
 * whichever presenter is set at the moment of the click.
 */
package com.calvinix.quick_start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the generated Listener so that both click listeners built in the constructor forward
 * their clicks here, tagged with their source id.
 */
public class DialPositionRejectBindingImpl extends DialPositionRejectBinding implements com.calvinix.quick_start.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 21 matches the count passed to mapBindings; the header layout is
        // included inside the view in slot 1, and its binding is stored in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_dialog"},
            new int[] {10},
            new int[] {com.calvinix.quick_start.R.layout.layout_base_dialog});
        // Views found only by resource id are placed in slots 11 through 20, so they can still be
        // handed to the base constructor.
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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * The save listener carries source id 1 and this undo listener carries id 2;
     * _internalCallbackOnClick switches on those ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    /**
     * mapBindings walks the view tree once and fills a 21-slot array, which the private
     * constructor then unpacks.
     */
    public DialPositionRejectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialPositionRejectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is the header binding and field 1
        // is the checker registered in setChecker.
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
        // Tags are cleared on the views this class writes to, after mapBindings has used those
        // tags to find them.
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
        // Tags the root view with this binding so the static bind lookups can return it.
        setRootTag(root);
        // listeners
        mCallback43 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.calvinix.quick_start.generated.callback.OnClickListener(this, 2);
        // invalidateAll sets the full-refresh bit, so the first executeBindings attaches the
        // listeners, sets the title and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x40 alone is inside every mask
                // executeBindings tests (0x44, 0x72, 0x62, 0x52, 0x40).
                mDirtyFlags = 0x40L;
        }
        // The header is invalidated as well, so its own bindings are redone on the next pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The dialog needs a pass if either this binding or the nested header has pending work.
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
        boolean variableSet = true;
        // Variable id 9 routes to the model, 13 to the presenter and 1 to the checker; any other
        // id returns false, telling the caller this layout has no such variable.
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

    /**
     * The model is stored but not observed, so changes inside the same PositionModel only show
     * after setModel is called again.
     */
    public void setModel(@Nullable com.calvinix.quick_start.repo.models.db_models.PositionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * The presenter bit 0x8 is in none of the masks executeBindings tests; the presenter is only
     * read when a button is clicked.
     */
    public void setPresenter(@Nullable com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setChecker(@Nullable com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker Checker) {
        // Observes the new checker as local field 1 and drops the old one, so its property changes
        // reach onFieldChange with localFieldId 1.
        updateRegistration(1, Checker);
        this.mChecker = Checker;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the header and 1 is the checker; returning true tells the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.calvinix.quick_start.databinding.LayoutBaseDialogBinding) object, fieldId);
            case 1 :
                return onChangeChecker((com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.calvinix.quick_start.databinding.LayoutBaseDialogBinding Include, int fieldId) {
        // Only the all-properties id 0 marks the header bit 0x1, which no local mask tests, so the
        // pass that follows only reruns executeBindingsOn(include).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecker(com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker Checker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change sets 0x2, which is in both 0x52 and 0x62, so both
                    // fieldError and fieldIsEmpty are read again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    // Property id 4 sets 0x10, which only 0x52 contains, so only the error text on
                    // returnedCount is refreshed.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    // Property id 5 sets 0x20, which only 0x62 contains, so only the error-enabled
                    // flag is refreshed.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits and triggers another pass, rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the model is null, so the texts become "0.0" and "0", the
        // description becomes null, and the undo button hides.
        double modelSumPrice = 0.0;
        com.calvinix.quick_start.repo.models.db_models.PositionModel model = mModel;
        int modelQuantity = 0;
        com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountPresenter presenter = mPresenter;
        java.lang.String checkerFieldError = null;
        com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker checker = mChecker;
        java.lang.String modelQuantityToString = null;
        java.lang.String modelSumPriceToString = null;
        java.lang.String modelDescription = null;
        java.lang.String modelPriceToString1 = null;
        java.lang.String modelStatus = null;
        boolean modelStatusIsEmpty = false;
        int UndButtonVisibility = 0;
        double modelPrice = 0.0;
        boolean checkerFieldIsEmpty = false;

        // 0x44 is the model bit 0x4 combined with the full-refresh bit 0x40.
        if ((dirtyFlags & 0x44L) != 0) {



                if (model != null) {
                    // read model.sumPrice
                    modelSumPrice = model.getSumPrice();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.status
                    modelStatus = model.getStatus();
                    // read model.price
                    modelPrice = model.getPrice();
                    // read model.quantity
                    modelQuantity = model.getQuantity();
                }


                // read String.valueOf(model.sumPrice)
                modelSumPriceToString = java.lang.String.valueOf(modelSumPrice);
                // read TextUtils.isEmpty(model.status)
                modelStatusIsEmpty = android.text.TextUtils.isEmpty(modelStatus);
                // read String.valueOf(model.price)
                modelPriceToString1 = java.lang.String.valueOf(modelPrice);
                // read String.valueOf(model.quantity)
                modelQuantityToString = java.lang.String.valueOf(modelQuantity);
            if ((dirtyFlags & 0x44L) != 0) {
                if (modelStatusIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // A null or empty status gives GONE and hides undo; any other status, such as "x",
                // gives VISIBLE.
                UndButtonVisibility = modelStatusIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x72 groups full refresh 0x40, fieldIsEmpty 0x20, fieldError 0x10 and the checker itself
        // 0x2; the checker is only read when one of these is set.
        if ((dirtyFlags & 0x72L) != 0) {

            if ((dirtyFlags & 0x62L) != 0) {

                    // With a null checker, fieldIsEmpty stays false, so the error area is turned
                    // off.
                    if (checker != null) {
                        // read checker.fieldIsEmpty
                        checkerFieldIsEmpty = checker.getFieldIsEmpty();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    // With a null checker, the error stays null.
                    if (checker != null) {
                        // read checker.fieldError
                        checkerFieldError = checker.getFieldError();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // The listeners and the title do not depend on any variable, so they are set only on a
            // full refresh; the title comes from R.string.calc_return.
            this.btnPosSave.setOnClickListener(mCallback43);
            this.btnPosUnd.setOnClickListener(mCallback44);
            include.setMyTitle(getRoot().getResources().getString(com.calvinix.quick_start.R.string.calc_return));
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.btnPosUnd.setVisibility(UndButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionDescriptionValue, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionPriceValue, modelPriceToString1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionQuantityValue, modelQuantityToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionSumpriceValue, modelSumPriceToString);
            // bindPositionReturned receives the whole model, which may be null.
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.bindPositionReturned(this.returnedCountText, model);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // errorBinding receives null when the checker is null or reports no error.
            com.calvinix.quick_start.utils.binding.BindingAdapterKt.errorBinding(this.returnedCount, checkerFieldError);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The error area of returnedCount is enabled exactly when the checker's fieldIsEmpty
            // is true.
            this.returnedCount.setErrorEnabled(checkerFieldIsEmpty);
        }
        // The header is bound last, so the title set above is applied in this same pass.
        executeBindingsOn(include);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.calvinix.quick_start.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter is read once into a local; if it is null, the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {






            // Source id 1 is the save button and calls onDoneBtnClicked; id 2 is the undo button
            // and calls onUndoBtnClicked.
            switch(sourceId) {
                case 2: {
                    // callback method 2
                    presenter.onUndoBtnClicked();
                    break;
                }
                case 1: {
                    // callback method 1
                    presenter.onDoneBtnClicked();
                    break;
                }
            }
        }
    }
}
