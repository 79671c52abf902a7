/*
 * Implements the map settings binding as a two-way link between five switches and a
 * MapSettingsModel. setModel records a dirty bit and requests a rebind. executeBindings later
 * reads the model's five booleans and pushes them into the switches, and on a full invalidation it
 * also installs one InverseBindingListener per switch. When the user toggles a switch, its
 * listener reads isChecked and writes the value back through the matching model setter. The
 * mDirtyFlags bit field, guarded by synchronized(this), is the state shared between the setters
 * and executeBindings.
 */
package com.calvinix.quick_start.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.repo.models.preferences_models.MapSettingsModel;

public class LayoutSettingsMapBindingImpl extends LayoutSettingsMapBinding {

    /**
     * Both stay null because the layout has no included layouts and no id table, so mapBindings
     * locates the six views without sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout from slot 0 of the mapped views, kept so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Reverse path for the rotation switch: it copies the checked state into
     * model.setGestureRotation, and while mModel is null the toggle is stored nowhere.
     */
    private InverseBindingListener canGestureRotationSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean modelSetGestureRotationRadiusJavaLangBooleanModelGestureRotationCanGestureRotationSwitchIsChecked = canGestureRotationSwitch.isChecked();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            MapSettingsModel model = mModel;



            // mModel was read once into a local, so the null check and the setter call always act
            // on the same object even if setModel runs in between.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setGestureRotation(((boolean) (modelSetGestureRotationRadiusJavaLangBooleanModelGestureRotationCanGestureRotationSwitchIsChecked)));
            }
        }
    };
    /**
     * Same reverse path for the scale switch, writing to model.setGestureScale.
     */
    private InverseBindingListener canGestureScaleSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean modelSetGestureScaleRadiusJavaLangBooleanModelGestureScaleCanGestureScaleSwitchIsChecked = canGestureScaleSwitch.isChecked();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            MapSettingsModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setGestureScale(((boolean) (modelSetGestureScaleRadiusJavaLangBooleanModelGestureScaleCanGestureScaleSwitchIsChecked)));
            }
        }
    };
    /**
     * Same reverse path for the compass switch, writing to model.setCompass.
     */
    private InverseBindingListener showCompassSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean modelSetCompassRadiusJavaLangBooleanModelCompassShowCompassSwitchIsChecked = showCompassSwitch.isChecked();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            MapSettingsModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setCompass(((boolean) (modelSetCompassRadiusJavaLangBooleanModelCompassShowCompassSwitchIsChecked)));
            }
        }
    };
    /**
     * Same reverse path for the mini map switch, writing to model.setMinimap.
     */
    private InverseBindingListener showMiniMapSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean modelSetMinimapRadiusJavaLangBooleanModelMinimapShowMiniMapSwitchIsChecked = showMiniMapSwitch.isChecked();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            MapSettingsModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setMinimap(((boolean) (modelSetMinimapRadiusJavaLangBooleanModelMinimapShowMiniMapSwitchIsChecked)));
            }
        }
    };
    /**
     * Same reverse path for the scale bar switch, writing to model.setScalebar.
     */
    private InverseBindingListener showScaleBarSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean modelSetScalebarRadiusJavaLangBooleanModelScalebarShowScaleBarSwitchIsChecked = showScaleBarSwitch.isChecked();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            MapSettingsModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setScalebar(((boolean) (modelSetScalebarRadiusJavaLangBooleanModelScalebarShowScaleBarSwitchIsChecked)));
            }
        }
    };

    public LayoutSettingsMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The binding uses six slots: index 0 holds the root and indices 1 to 5 hold the switches,
        // which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSettingsMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow field order: slot 2 is the rotation switch and slot 1 is the
        // scale switch, so these indices must stay matched to the layout.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[5]
            );
        // Each mapped view's tag is cleared once the view has been found, and setRootTag then
        // stores this binding on the root so a later bind on the same view can retrieve it.
        this.canGestureRotationSwitch.setTag(null);
        this.canGestureScaleSwitch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showCompassSwitch.setTag(null);
        this.showMiniMapSwitch.setTag(null);
        this.showScaleBarSwitch.setTag(null);
        setRootTag(root);
        // The first bind runs with the full-invalidation bit, which both copies model values and
        // installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It replaces the flags rather than OR-ing into
                // them, which overwrites the initial all-ones value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, between a setModel or invalidateAll call
            // and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: model, 13: presenter
        if (9 == variableId) {
            setModel((com.calvinix.quick_start.repo.models.preferences_models.MapSettingsModel) variable);
        }
        else if (13 == variableId) {
            setPresenter((com.calvinix.quick_start.app.ui.settings.fragments.map_settings.MapSettingsPresenter) variable);
        }
        else {
            // Any other id is reported as not handled and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calvinix.quick_start.repo.models.preferences_models.MapSettingsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model dirty. For example, flags of 0x0 become 0x1, which passes
            // the 0x5 mask but not the 0x4 mask, so the switches refresh while the listeners stay
            // as installed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.calvinix.quick_start.app.ui.settings.fragments.map_settings.MapSettingsPresenter Presenter) {
        // The presenter is only stored: no dirty bit is set and no rebind is requested, because
        // executeBindings never reads it.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind, since the super call registered
        // zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setModel arriving during the
        // pass sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These false defaults are what the switches receive when mModel is null, so clearing the
        // model unchecks all five switches.
        boolean modelGestureScale = false;
        boolean modelGestureRotation = false;
        boolean modelScalebar = false;
        boolean modelCompass = false;
        boolean modelMinimap = false;
        com.calvinix.quick_start.repo.models.preferences_models.MapSettingsModel model = mModel;

        // The 0x5 mask covers both a model change (0x1) and a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.gestureScale
                    modelGestureScale = model.getGestureScale();
                    // read model.gestureRotation
                    modelGestureRotation = model.getGestureRotation();
                    // read model.scalebar
                    modelScalebar = model.getScalebar();
                    // read model.compass
                    modelCompass = model.getCompass();
                    // read model.minimap
                    modelMinimap = model.getMinimap();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The adapter only changes a switch whose state differs. When it does, the inverse
            // listener fires and writes that same value back to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.canGestureRotationSwitch, modelGestureRotation);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.canGestureScaleSwitch, modelGestureScale);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showCompassSwitch, modelCompass);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showMiniMapSwitch, modelMinimap);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showScaleBarSwitch, modelScalebar);
        }
        // Listeners are wired only under 0x4, so they are installed on the constructor's pass and
        // on each invalidateAll, not on each model change.
        if ((dirtyFlags & 0x4L) != 0) {

            // With a null OnCheckedChangeListener, the only reaction to a toggle is the inverse
            // listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.canGestureRotationSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, canGestureRotationSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.canGestureScaleSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, canGestureScaleSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showCompassSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, showCompassSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showMiniMapSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, showMiniMapSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showScaleBarSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, showScaleBarSwitchandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
