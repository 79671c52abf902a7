/*
 * Maps Android layout resource ids and view tags to data-binding classes for 47 layouts.
 * getDataBinder turns an R.layout id into a local number from 1 to 47 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string that layout
 * expects and constructs the matching BindingImpl from the given component and view. getLayoutId
 * goes the other way, from a tag string to an R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding variable id into its name through InnerBrLookup. The three
 * tables are written only in static initializers, so calls share no state beyond them;
 * collectDependencies hands back one further mapper from the androidx data binding library.
 */
package com.calvinix.quick_start;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvinix.quick_start.databinding.AlertDailogLayoutBindingImpl;
import com.calvinix.quick_start.databinding.DialAdditionalInfoBindingImpl;
import com.calvinix.quick_start.databinding.DialAdminPanelBindingImpl;
import com.calvinix.quick_start.databinding.DialChoisePhoneToCallBindingImpl;
import com.calvinix.quick_start.databinding.DialConfirmReasonBindingImpl;
import com.calvinix.quick_start.databinding.DialContactTypesBindingImpl;
import com.calvinix.quick_start.databinding.DialEnteringSumBindingImpl;
import com.calvinix.quick_start.databinding.DialImeiEnteringBindingImpl;
import com.calvinix.quick_start.databinding.DialOutsideWaypointZoneReasonBindingImpl;
import com.calvinix.quick_start.databinding.DialPermissionInfoBindingImpl;
import com.calvinix.quick_start.databinding.DialPositionChangeCountBindingImpl;
import com.calvinix.quick_start.databinding.DialPositionRejectBindingImpl;
import com.calvinix.quick_start.databinding.DialPositionRejectionReasonBindingImpl;
import com.calvinix.quick_start.databinding.DialSimSettingsBindingImpl;
import com.calvinix.quick_start.databinding.DialTaskActionsBindingImpl;
import com.calvinix.quick_start.databinding.DialTaskRejectionReasonBindingImpl;
import com.calvinix.quick_start.databinding.FragAuthBindingImpl;
import com.calvinix.quick_start.databinding.FragConfSignatureBindingImpl;
import com.calvinix.quick_start.databinding.FragMainStatisticBindingImpl;
import com.calvinix.quick_start.databinding.FragMapBindingImpl;
import com.calvinix.quick_start.databinding.FragTaskDetailsBindingImpl;
import com.calvinix.quick_start.databinding.FragTasksV2BindingImpl;
import com.calvinix.quick_start.databinding.ItemContactPersonBindingImpl;
import com.calvinix.quick_start.databinding.ItemContactTypeBindingImpl;
import com.calvinix.quick_start.databinding.ItemDayStatisticBindingImpl;
import com.calvinix.quick_start.databinding.ItemGridBtnBindingImpl;
import com.calvinix.quick_start.databinding.ItemGridBtnV2BindingImpl;
import com.calvinix.quick_start.databinding.ItemReasonBindingImpl;
import com.calvinix.quick_start.databinding.ItemSimBindingImpl;
import com.calvinix.quick_start.databinding.ItemTaskPositionReturnedV3BindingImpl;
import com.calvinix.quick_start.databinding.ItemTaskPositionV2BindingImpl;
import com.calvinix.quick_start.databinding.ItemTaskPositionV3BindingImpl;
import com.calvinix.quick_start.databinding.ItemTaskV2BindingImpl;
import com.calvinix.quick_start.databinding.LayoutBaseDialogBindingImpl;
import com.calvinix.quick_start.databinding.LayoutDayDetailsV2BindingImpl;
import com.calvinix.quick_start.databinding.LayoutDayStatisticInfoPanelBindingImpl;
import com.calvinix.quick_start.databinding.LayoutDayStatisticPricePanelBindingImpl;
import com.calvinix.quick_start.databinding.LayoutProcessLoadingBindingImpl;
import com.calvinix.quick_start.databinding.LayoutRecyclerViewBindingImpl;
import com.calvinix.quick_start.databinding.LayoutSettingsDeviceInfoBindingImpl;
import com.calvinix.quick_start.databinding.LayoutSettingsMapBindingImpl;
import com.calvinix.quick_start.databinding.LayoutSettingsNotificationBindingImpl;
import com.calvinix.quick_start.databinding.LayoutSettingsSystemBindingImpl;
import com.calvinix.quick_start.databinding.LayoutSettingsUserBindingImpl;
import com.calvinix.quick_start.databinding.LayoutTaskInfoPanelBindingImpl;
import com.calvinix.quick_start.databinding.LayoutTaskPriceSumPanelBindingImpl;
import com.calvinix.quick_start.databinding.LayoutTaskRejectPositionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The layout set must agree in four places: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the getDataBinder switch, and an entry in
 * InnerLayoutIdLookup. A layout present in only some of them gets null from getDataBinder or 0
 * from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers serve only as switch labels and start at 1. Zero is never assigned because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads that 0 as a
   * layout this mapper does not handle.
   */
  private static final int LAYOUT_ALERTDAILOGLAYOUT = 1;

  /**
   * Numbers follow the alphabetical order of the layout names: alert_dailog_layout is 1, the dial_
   * layouts take 2 to 16, frag_ 17 to 22, item_ 23 to 33 and layout_ 34 to 47.
   */
  private static final int LAYOUT_DIALADDITIONALINFO = 2;

  private static final int LAYOUT_DIALADMINPANEL = 3;

  private static final int LAYOUT_DIALCHOISEPHONETOCALL = 4;

  private static final int LAYOUT_DIALCONFIRMREASON = 5;

  private static final int LAYOUT_DIALCONTACTTYPES = 6;

  private static final int LAYOUT_DIALENTERINGSUM = 7;

  private static final int LAYOUT_DIALIMEIENTERING = 8;

  private static final int LAYOUT_DIALOUTSIDEWAYPOINTZONEREASON = 9;

  private static final int LAYOUT_DIALPERMISSIONINFO = 10;

  private static final int LAYOUT_DIALPOSITIONCHANGECOUNT = 11;

  private static final int LAYOUT_DIALPOSITIONREJECT = 12;

  private static final int LAYOUT_DIALPOSITIONREJECTIONREASON = 13;

  private static final int LAYOUT_DIALSIMSETTINGS = 14;

  private static final int LAYOUT_DIALTASKACTIONS = 15;

  private static final int LAYOUT_DIALTASKREJECTIONREASON = 16;

  private static final int LAYOUT_FRAGAUTH = 17;

  private static final int LAYOUT_FRAGCONFSIGNATURE = 18;

  private static final int LAYOUT_FRAGMAINSTATISTIC = 19;

  private static final int LAYOUT_FRAGMAP = 20;

  private static final int LAYOUT_FRAGTASKDETAILS = 21;

  private static final int LAYOUT_FRAGTASKSV2 = 22;

  private static final int LAYOUT_ITEMCONTACTPERSON = 23;

  private static final int LAYOUT_ITEMCONTACTTYPE = 24;

  private static final int LAYOUT_ITEMDAYSTATISTIC = 25;

  private static final int LAYOUT_ITEMGRIDBTN = 26;

  private static final int LAYOUT_ITEMGRIDBTNV2 = 27;

  private static final int LAYOUT_ITEMREASON = 28;

  private static final int LAYOUT_ITEMSIM = 29;

  private static final int LAYOUT_ITEMTASKPOSITIONRETURNEDV3 = 30;

  private static final int LAYOUT_ITEMTASKPOSITIONV2 = 31;

  private static final int LAYOUT_ITEMTASKPOSITIONV3 = 32;

  private static final int LAYOUT_ITEMTASKV2 = 33;

  private static final int LAYOUT_LAYOUTBASEDIALOG = 34;

  private static final int LAYOUT_LAYOUTDAYDETAILSV2 = 35;

  private static final int LAYOUT_LAYOUTDAYSTATISTICINFOPANEL = 36;

  private static final int LAYOUT_LAYOUTDAYSTATISTICPRICEPANEL = 37;

  private static final int LAYOUT_LAYOUTPROCESSLOADING = 38;

  private static final int LAYOUT_LAYOUTRECYCLERVIEW = 39;

  private static final int LAYOUT_LAYOUTSETTINGSDEVICEINFO = 40;

  private static final int LAYOUT_LAYOUTSETTINGSMAP = 41;

  private static final int LAYOUT_LAYOUTSETTINGSNOTIFICATION = 42;

  private static final int LAYOUT_LAYOUTSETTINGSSYSTEM = 43;

  private static final int LAYOUT_LAYOUTSETTINGSUSER = 44;

  private static final int LAYOUT_LAYOUTTASKINFOPANEL = 45;

  private static final int LAYOUT_LAYOUTTASKPRICESUMPANEL = 46;

  /**
   * The highest number, 47, equals the count of layouts and the initial capacity of both lookup
   * tables. A layout added after it would take 48.
   */
  private static final int LAYOUT_LAYOUTTASKREJECTPOSITION = 47;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 47
   * matches the number of puts in the static block, so the array does not grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Runs once when the class initializes, before any getDataBinder call can read the table. The
    // order of the puts does not matter because SparseIntArray keeps its keys sorted itself, and a
    // repeated key would overwrite the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dailog_layout, LAYOUT_ALERTDAILOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_additional_info, LAYOUT_DIALADDITIONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_admin_panel, LAYOUT_DIALADMINPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_choise_phone_to_call, LAYOUT_DIALCHOISEPHONETOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_confirm_reason, LAYOUT_DIALCONFIRMREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_contact_types, LAYOUT_DIALCONTACTTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_entering_sum, LAYOUT_DIALENTERINGSUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_imei_entering, LAYOUT_DIALIMEIENTERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_outside_waypoint_zone_reason, LAYOUT_DIALOUTSIDEWAYPOINTZONEREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_permission_info, LAYOUT_DIALPERMISSIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_position_change_count, LAYOUT_DIALPOSITIONCHANGECOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_position_reject, LAYOUT_DIALPOSITIONREJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_position_rejection_reason, LAYOUT_DIALPOSITIONREJECTIONREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_sim_settings, LAYOUT_DIALSIMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_task_actions, LAYOUT_DIALTASKACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_task_rejection_reason, LAYOUT_DIALTASKREJECTIONREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_auth, LAYOUT_FRAGAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_conf_signature, LAYOUT_FRAGCONFSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_main_statistic, LAYOUT_FRAGMAINSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_map, LAYOUT_FRAGMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_task_details, LAYOUT_FRAGTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_tasks_v2, LAYOUT_FRAGTASKSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_person, LAYOUT_ITEMCONTACTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_type, LAYOUT_ITEMCONTACTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_statistic, LAYOUT_ITEMDAYSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_btn, LAYOUT_ITEMGRIDBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_btn_v2, LAYOUT_ITEMGRIDBTNV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reason, LAYOUT_ITEMREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sim, LAYOUT_ITEMSIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_position_returned_v3, LAYOUT_ITEMTASKPOSITIONRETURNEDV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_position_v2, LAYOUT_ITEMTASKPOSITIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_position_v3, LAYOUT_ITEMTASKPOSITIONV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_v2, LAYOUT_ITEMTASKV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_dialog, LAYOUT_LAYOUTBASEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_day_details_v2, LAYOUT_LAYOUTDAYDETAILSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_day_statistic_info_panel, LAYOUT_LAYOUTDAYSTATISTICINFOPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_day_statistic_price_panel, LAYOUT_LAYOUTDAYSTATISTICPRICEPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_process_loading, LAYOUT_LAYOUTPROCESSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recycler_view, LAYOUT_LAYOUTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_device_info, LAYOUT_LAYOUTSETTINGSDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_map, LAYOUT_LAYOUTSETTINGSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_notification, LAYOUT_LAYOUTSETTINGSNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_system, LAYOUT_LAYOUTSETTINGSSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_user, LAYOUT_LAYOUTSETTINGSUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_info_panel, LAYOUT_LAYOUTTASKINFOPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_price_sum_panel, LAYOUT_LAYOUTTASKPRICESUMPANEL);
    // Each of the 47 constants has exactly one put. A layout whose put were absent would never
    // reach its switch case and would get null from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_reject_position, LAYOUT_LAYOUTTASKREJECTPOSITION);
  }

  /**
   * Builds the binding object for one inflated root view. It returns null when layoutId is not one
   * of the 47 mapped layouts. It throws when the layout is mapped but the view's tag is missing or
   * is not the exact string for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.frag_map gives 20, while any id that was never put gives the default
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers reach the tag check. An unmapped layout skips it and falls through to
    // return null, so a view without a tag is not an error on that path.
    if(localizedLayoutId > 0) {
      // The tag is read as an Object. The cases call equals on the string literal, so a tag of
      // another type, or a String with a different suffix, just fails the match instead of raising
      // a ClassCastException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout whose root view has no tag stops here, before the switch, so no binding
        // class is constructed for an untagged view.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: one expected tag made of "layout/", the layout name and
      // "_0", one binding class, and otherwise an IllegalArgumentException naming the layout and
      // the received tag. Each local number from 1 to 47 has a case, so once the lookup succeeds
      // the switch always returns or throws.
      switch(localizedLayoutId) {
        // Trace: R.layout.alert_dailog_layout maps to 1. A view tagged
        // "layout/alert_dailog_layout_0" yields a new AlertDailogLayoutBindingImpl, while a tag
        // such as "layout/alert_dailog_layout_1" reaches the throw below.
        case  LAYOUT_ALERTDAILOGLAYOUT: {
          if ("layout/alert_dailog_layout_0".equals(tag)) {
            // The binding is built from the component and view passed in, and this method keeps no
            // reference to it afterwards.
            return new AlertDailogLayoutBindingImpl(component, view);
          }
          // The message carries the received tag, so a mismatch shows the actual value. Neither
          // the view nor the component is used on this path.
          throw new IllegalArgumentException("The tag for alert_dailog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALADDITIONALINFO: {
          if ("layout/dial_additional_info_0".equals(tag)) {
            return new DialAdditionalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_additional_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALADMINPANEL: {
          if ("layout/dial_admin_panel_0".equals(tag)) {
            return new DialAdminPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_admin_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALCHOISEPHONETOCALL: {
          if ("layout/dial_choise_phone_to_call_0".equals(tag)) {
            return new DialChoisePhoneToCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_choise_phone_to_call is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALCONFIRMREASON: {
          if ("layout/dial_confirm_reason_0".equals(tag)) {
            return new DialConfirmReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_confirm_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALCONTACTTYPES: {
          if ("layout/dial_contact_types_0".equals(tag)) {
            return new DialContactTypesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_contact_types is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALENTERINGSUM: {
          if ("layout/dial_entering_sum_0".equals(tag)) {
            return new DialEnteringSumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_entering_sum is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALIMEIENTERING: {
          if ("layout/dial_imei_entering_0".equals(tag)) {
            return new DialImeiEnteringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_imei_entering is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOUTSIDEWAYPOINTZONEREASON: {
          if ("layout/dial_outside_waypoint_zone_reason_0".equals(tag)) {
            return new DialOutsideWaypointZoneReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_outside_waypoint_zone_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALPERMISSIONINFO: {
          if ("layout/dial_permission_info_0".equals(tag)) {
            return new DialPermissionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_permission_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALPOSITIONCHANGECOUNT: {
          if ("layout/dial_position_change_count_0".equals(tag)) {
            return new DialPositionChangeCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_position_change_count is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALPOSITIONREJECT: {
          if ("layout/dial_position_reject_0".equals(tag)) {
            return new DialPositionRejectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_position_reject is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALPOSITIONREJECTIONREASON: {
          if ("layout/dial_position_rejection_reason_0".equals(tag)) {
            return new DialPositionRejectionReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_position_rejection_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALSIMSETTINGS: {
          if ("layout/dial_sim_settings_0".equals(tag)) {
            return new DialSimSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_sim_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALTASKACTIONS: {
          if ("layout/dial_task_actions_0".equals(tag)) {
            return new DialTaskActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_task_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALTASKREJECTIONREASON: {
          if ("layout/dial_task_rejection_reason_0".equals(tag)) {
            return new DialTaskRejectionReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_task_rejection_reason is invalid. Received: " + tag);
        }
        // frag_auth is number 17. Its tag here and its key in InnerLayoutIdLookup must be the same
        // text, because this check and getLayoutId read the same tag from opposite directions.
        case  LAYOUT_FRAGAUTH: {
          if ("layout/frag_auth_0".equals(tag)) {
            return new FragAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCONFSIGNATURE: {
          if ("layout/frag_conf_signature_0".equals(tag)) {
            return new FragConfSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_conf_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMAINSTATISTIC: {
          if ("layout/frag_main_statistic_0".equals(tag)) {
            return new FragMainStatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_main_statistic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMAP: {
          if ("layout/frag_map_0".equals(tag)) {
            return new FragMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGTASKDETAILS: {
          if ("layout/frag_task_details_0".equals(tag)) {
            return new FragTaskDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_task_details is invalid. Received: " + tag);
        }
        // The v2 suffix is part of the layout name, so "_0" is added after it: the expected tag is
        // "layout/frag_tasks_v2_0".
        case  LAYOUT_FRAGTASKSV2: {
          if ("layout/frag_tasks_v2_0".equals(tag)) {
            return new FragTasksV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_tasks_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTPERSON: {
          if ("layout/item_contact_person_0".equals(tag)) {
            return new ItemContactPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTTYPE: {
          if ("layout/item_contact_type_0".equals(tag)) {
            return new ItemContactTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAYSTATISTIC: {
          if ("layout/item_day_statistic_0".equals(tag)) {
            return new ItemDayStatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day_statistic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDBTN: {
          if ("layout/item_grid_btn_0".equals(tag)) {
            return new ItemGridBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDBTNV2: {
          if ("layout/item_grid_btn_v2_0".equals(tag)) {
            return new ItemGridBtnV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_btn_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREASON: {
          if ("layout/item_reason_0".equals(tag)) {
            return new ItemReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIM: {
          if ("layout/item_sim_0".equals(tag)) {
            return new ItemSimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sim is invalid. Received: " + tag);
        }
        // item_task_position_returned_v3, item_task_position_v2 and item_task_position_v3 are
        // three separate layouts with their own numbers and binding classes. Passing one layout's
        // id together with a view inflated from another of them throws, because the tags differ.
        case  LAYOUT_ITEMTASKPOSITIONRETURNEDV3: {
          if ("layout/item_task_position_returned_v3_0".equals(tag)) {
            return new ItemTaskPositionReturnedV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_position_returned_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKPOSITIONV2: {
          if ("layout/item_task_position_v2_0".equals(tag)) {
            return new ItemTaskPositionV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_position_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKPOSITIONV3: {
          if ("layout/item_task_position_v3_0".equals(tag)) {
            return new ItemTaskPositionV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_position_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKV2: {
          if ("layout/item_task_v2_0".equals(tag)) {
            return new ItemTaskV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_v2 is invalid. Received: " + tag);
        }
        // Numbers 34 to 47 belong to the layout_-prefixed names, so their tags contain the word
        // twice, as in "layout/layout_base_dialog_0".
        case  LAYOUT_LAYOUTBASEDIALOG: {
          if ("layout/layout_base_dialog_0".equals(tag)) {
            return new LayoutBaseDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDAYDETAILSV2: {
          if ("layout/layout_day_details_v2_0".equals(tag)) {
            return new LayoutDayDetailsV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_day_details_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDAYSTATISTICINFOPANEL: {
          if ("layout/layout_day_statistic_info_panel_0".equals(tag)) {
            return new LayoutDayStatisticInfoPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_day_statistic_info_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDAYSTATISTICPRICEPANEL: {
          if ("layout/layout_day_statistic_price_panel_0".equals(tag)) {
            return new LayoutDayStatisticPricePanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_day_statistic_price_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROCESSLOADING: {
          if ("layout/layout_process_loading_0".equals(tag)) {
            return new LayoutProcessLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_process_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERVIEW: {
          if ("layout/layout_recycler_view_0".equals(tag)) {
            return new LayoutRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGSDEVICEINFO: {
          if ("layout/layout_settings_device_info_0".equals(tag)) {
            return new LayoutSettingsDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_settings_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGSMAP: {
          if ("layout/layout_settings_map_0".equals(tag)) {
            return new LayoutSettingsMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_settings_map is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGSNOTIFICATION: {
          if ("layout/layout_settings_notification_0".equals(tag)) {
            return new LayoutSettingsNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_settings_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGSSYSTEM: {
          if ("layout/layout_settings_system_0".equals(tag)) {
            return new LayoutSettingsSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_settings_system is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGSUSER: {
          if ("layout/layout_settings_user_0".equals(tag)) {
            return new LayoutSettingsUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_settings_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTASKINFOPANEL: {
          if ("layout/layout_task_info_panel_0".equals(tag)) {
            return new LayoutTaskInfoPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_task_info_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTASKPRICESUMPANEL: {
          if ("layout/layout_task_price_sum_panel_0".equals(tag)) {
            return new LayoutTaskPriceSumPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_task_price_sum_panel is invalid. Received: " + tag);
        }
        // This is the last case, number 47. The switch has no default branch, yet every value
        // INTERNAL_LAYOUT_ID_LOOKUP can return has a case above.
        case  LAYOUT_LAYOUTTASKREJECTPOSITION: {
          if ("layout/layout_task_reject_position_0".equals(tag)) {
            return new LayoutTaskRejectPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_task_reject_position is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout id is not mapped. A mapped id always
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Overload for a binding built over several root views. It returns null for a null or empty
   * array. For a mapped layout it reads only the tag of views[0] and throws if that tag is null.
   * No layout here has a multi-view case, so whenever this method does not throw, it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is indexed, so an empty array returns null instead of
    // raising ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same rule as the single-view overload: 0 means the layout is
    // absent.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: a tag such as "layout/frag_map_0" returns R.layout.frag_map. It
   * returns 0 for a null tag or for any string outside the 47 keys, including a correct layout
   * name with a different suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns the same 0 that a lookup miss would give, without touching the map.
    if (tag == null) {
      return 0;
    }
    // The value comes back boxed. HashMap.get returns null on a miss, and the ternary below turns
    // that null into 0 before unboxing, so no NullPointerException is raised.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name from InnerBrLookup: 0 gives "_all", 9 gives "model"
   * and 15 gives "user". Any id outside 0 to 15 returns null, because SparseArray.get returns null
   * for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call, holding a fresh instance of the
   * androidx.databinding.library.baseAdapters mapper. Nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested static holder: the JVM builds its table on the first access to sKeys, which is the
   * first convertBrIdToString call, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Holds sixteen entries with ids 0 to 15 and no gaps. After "_all" at 0, the names are in
     * alphabetical order, so ids shift whenever a name is inserted among them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 maps to "_all" rather than to a variable name; the remaining fifteen names take 1 to
      // 15.
      sKeys.put(0, "_all");
      sKeys.put(1, "checker");
      sKeys.put(2, "daySettings");
      sKeys.put(3, "dialogModel");
      sKeys.put(4, "fieldError");
      sKeys.put(5, "fieldIsEmpty");
      sKeys.put(6, "imei_checker");
      sKeys.put(7, "listener");
      sKeys.put(8, "login_checker");
      sKeys.put(9, "model");
      sKeys.put(10, "myTitle");
      sKeys.put(11, "password_checker");
      sKeys.put(12, "positions");
      sKeys.put(13, "presenter");
      sKeys.put(14, "settings");
      sKeys.put(15, "user");
    }
  }

  /**
   * Holder for the tag-to-resource table that only getLayoutId reads. Like InnerBrLookup, it is
   * filled on the first access to sKeys. Its keys must be the exact strings tested in the
   * getDataBinder switch, and its values the same R.layout ids put into INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 47 up to a table of 64 buckets, with a resize threshold of 48 at the default
     * load factor of 0.75. The 47 puts below therefore never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Every key ends in "_0", and getLayoutId does no parsing. A tag with any other suffix finds
      // nothing and yields 0.
      sKeys.put("layout/alert_dailog_layout_0", R.layout.alert_dailog_layout);
      sKeys.put("layout/dial_additional_info_0", R.layout.dial_additional_info);
      sKeys.put("layout/dial_admin_panel_0", R.layout.dial_admin_panel);
      sKeys.put("layout/dial_choise_phone_to_call_0", R.layout.dial_choise_phone_to_call);
      sKeys.put("layout/dial_confirm_reason_0", R.layout.dial_confirm_reason);
      sKeys.put("layout/dial_contact_types_0", R.layout.dial_contact_types);
      sKeys.put("layout/dial_entering_sum_0", R.layout.dial_entering_sum);
      sKeys.put("layout/dial_imei_entering_0", R.layout.dial_imei_entering);
      sKeys.put("layout/dial_outside_waypoint_zone_reason_0", R.layout.dial_outside_waypoint_zone_reason);
      sKeys.put("layout/dial_permission_info_0", R.layout.dial_permission_info);
      sKeys.put("layout/dial_position_change_count_0", R.layout.dial_position_change_count);
      sKeys.put("layout/dial_position_reject_0", R.layout.dial_position_reject);
      sKeys.put("layout/dial_position_rejection_reason_0", R.layout.dial_position_rejection_reason);
      sKeys.put("layout/dial_sim_settings_0", R.layout.dial_sim_settings);
      sKeys.put("layout/dial_task_actions_0", R.layout.dial_task_actions);
      sKeys.put("layout/dial_task_rejection_reason_0", R.layout.dial_task_rejection_reason);
      sKeys.put("layout/frag_auth_0", R.layout.frag_auth);
      sKeys.put("layout/frag_conf_signature_0", R.layout.frag_conf_signature);
      sKeys.put("layout/frag_main_statistic_0", R.layout.frag_main_statistic);
      sKeys.put("layout/frag_map_0", R.layout.frag_map);
      sKeys.put("layout/frag_task_details_0", R.layout.frag_task_details);
      sKeys.put("layout/frag_tasks_v2_0", R.layout.frag_tasks_v2);
      sKeys.put("layout/item_contact_person_0", R.layout.item_contact_person);
      sKeys.put("layout/item_contact_type_0", R.layout.item_contact_type);
      sKeys.put("layout/item_day_statistic_0", R.layout.item_day_statistic);
      sKeys.put("layout/item_grid_btn_0", R.layout.item_grid_btn);
      sKeys.put("layout/item_grid_btn_v2_0", R.layout.item_grid_btn_v2);
      sKeys.put("layout/item_reason_0", R.layout.item_reason);
      sKeys.put("layout/item_sim_0", R.layout.item_sim);
      sKeys.put("layout/item_task_position_returned_v3_0", R.layout.item_task_position_returned_v3);
      sKeys.put("layout/item_task_position_v2_0", R.layout.item_task_position_v2);
      sKeys.put("layout/item_task_position_v3_0", R.layout.item_task_position_v3);
      sKeys.put("layout/item_task_v2_0", R.layout.item_task_v2);
      sKeys.put("layout/layout_base_dialog_0", R.layout.layout_base_dialog);
      sKeys.put("layout/layout_day_details_v2_0", R.layout.layout_day_details_v2);
      sKeys.put("layout/layout_day_statistic_info_panel_0", R.layout.layout_day_statistic_info_panel);
      sKeys.put("layout/layout_day_statistic_price_panel_0", R.layout.layout_day_statistic_price_panel);
      sKeys.put("layout/layout_process_loading_0", R.layout.layout_process_loading);
      sKeys.put("layout/layout_recycler_view_0", R.layout.layout_recycler_view);
      sKeys.put("layout/layout_settings_device_info_0", R.layout.layout_settings_device_info);
      sKeys.put("layout/layout_settings_map_0", R.layout.layout_settings_map);
      sKeys.put("layout/layout_settings_notification_0", R.layout.layout_settings_notification);
      sKeys.put("layout/layout_settings_system_0", R.layout.layout_settings_system);
      sKeys.put("layout/layout_settings_user_0", R.layout.layout_settings_user);
      sKeys.put("layout/layout_task_info_panel_0", R.layout.layout_task_info_panel);
      sKeys.put("layout/layout_task_price_sum_panel_0", R.layout.layout_task_price_sum_panel);
      sKeys.put("layout/layout_task_reject_position_0", R.layout.layout_task_reject_position);
    }
  }
}
