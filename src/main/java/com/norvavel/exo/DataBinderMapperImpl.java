/*
 * Maps this module's data-binding layouts to their binding classes, so the androidx data binding
 * library can build a binding for an inflated root view. A layout resource id is first turned into
 * a dense internal id from 1 to 92 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one
 * of two switch methods by block of 50, checks the view's tag, and constructs the matching
 * BindingImpl. Two lazily loaded tables in nested classes serve the reverse direction, from a tag
 * string to a layout id, and turn binding-variable ids into names. Layouts owned by other modules
 * are reached through collectDependencies.
 */
package com.norvavel.exo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvavel.exo.databinding.ActivityEmailLoginBindingImpl;
import com.norvavel.exo.databinding.ActivityFindPasswordBindingImpl;
import com.norvavel.exo.databinding.ActivityFirstResetPasswordBindingImpl;
import com.norvavel.exo.databinding.ActivityGenerateReportBindingImpl;
import com.norvavel.exo.databinding.ActivityMainBindingImpl;
import com.norvavel.exo.databinding.ActivityResetPasswordBindingImpl;
import com.norvavel.exo.databinding.ActivitySplashBindingImpl;
import com.norvavel.exo.databinding.ActivityXWebBindingImpl;
import com.norvavel.exo.databinding.AdapterBleItemBindingImpl;
import com.norvavel.exo.databinding.AdapterBleTitleBindingImpl;
import com.norvavel.exo.databinding.AdapterChartListItemBindingImpl;
import com.norvavel.exo.databinding.AdapterDataCompleteGroupRowBindingImpl;
import com.norvavel.exo.databinding.AdapterDataCompleteTrainingRowBindingImpl;
import com.norvavel.exo.databinding.AdapterDataSpinnerGroupFoldBindingImpl;
import com.norvavel.exo.databinding.AdapterDataSpinnerGroupFoldSessionBindingImpl;
import com.norvavel.exo.databinding.AdapterDataSpinnerGroupItemBindingImpl;
import com.norvavel.exo.databinding.AdapterDataSpinnerGroupRowBindingImpl;
import com.norvavel.exo.databinding.AdapterExportDataBindingImpl;
import com.norvavel.exo.databinding.AdapterImageUploadRowBindingImpl;
import com.norvavel.exo.databinding.AdapterImageUploadStayTitleBindingImpl;
import com.norvavel.exo.databinding.AdapterImageUploadedRowBindingImpl;
import com.norvavel.exo.databinding.AdapterMainUsersBindingImpl;
import com.norvavel.exo.databinding.AdapterPatientPhotoBindingImpl;
import com.norvavel.exo.databinding.AdapterPatientPhotoSmallBindingImpl;
import com.norvavel.exo.databinding.AdapterPatientRecordListRowBindingImpl;
import com.norvavel.exo.databinding.AdapterPatientSpinnerRowBindingImpl;
import com.norvavel.exo.databinding.AdapterPatientSpinnerTitleBindingImpl;
import com.norvavel.exo.databinding.AdapterPatientTitleBindingImpl;
import com.norvavel.exo.databinding.AdapterPictureAddBindingImpl;
import com.norvavel.exo.databinding.AdapterPictureItemBindingImpl;
import com.norvavel.exo.databinding.AdapterScanBluetoothBindingImpl;
import com.norvavel.exo.databinding.AdapterSessionListGroupRowBindingImpl;
import com.norvavel.exo.databinding.AdapterSessionListRowBindingImpl;
import com.norvavel.exo.databinding.AdapterSpinnerItemBindingImpl;
import com.norvavel.exo.databinding.AdapterTrainingSpinnerItemBindingImpl;
import com.norvavel.exo.databinding.DataSessionReplayContainerBindingImpl;
import com.norvavel.exo.databinding.DataSessionSummaryContainerBindingImpl;
import com.norvavel.exo.databinding.DefaultLoadMoreLayoutDataBindingBindingImpl;
import com.norvavel.exo.databinding.DialogConfirmBindingImpl;
import com.norvavel.exo.databinding.DialogDfuProcessBindingImpl;
import com.norvavel.exo.databinding.DialogDownloadBindingImpl;
import com.norvavel.exo.databinding.DialogEditTxtBindingImpl;
import com.norvavel.exo.databinding.DialogExportDataBindingImpl;
import com.norvavel.exo.databinding.DialogObdErrorBindingImpl;
import com.norvavel.exo.databinding.DialogPadRegisterBindingImpl;
import com.norvavel.exo.databinding.DialogPatientAddSuccessBindingImpl;
import com.norvavel.exo.databinding.DialogPatientAddVerifyBindingImpl;
import com.norvavel.exo.databinding.DialogPatientInfoBindingImpl;
import com.norvavel.exo.databinding.DialogPatientPhoneVerifyBindingImpl;
import com.norvavel.exo.databinding.DialogPatientPhotoCompleteBindingImpl;
import com.norvavel.exo.databinding.DialogPatientRecordEditBindingImpl;
import com.norvavel.exo.databinding.DialogScanBluetoothBindingImpl;
import com.norvavel.exo.databinding.DialogSetCalibrationBindingImpl;
import com.norvavel.exo.databinding.FragmentChartBindingImpl;
import com.norvavel.exo.databinding.FragmentControlBindingImpl;
import com.norvavel.exo.databinding.FragmentDataBindingImpl;
import com.norvavel.exo.databinding.FragmentDataManagerBindingImpl;
import com.norvavel.exo.databinding.FragmentDeviceBindingImpl;
import com.norvavel.exo.databinding.FragmentDeviceDetailBindingImpl;
import com.norvavel.exo.databinding.FragmentDeviceEditNameBindingImpl;
import com.norvavel.exo.databinding.FragmentExportDataBindingImpl;
import com.norvavel.exo.databinding.FragmentForceProfileBindingImpl;
import com.norvavel.exo.databinding.FragmentMiBindingImpl;
import com.norvavel.exo.databinding.FragmentParamBindingImpl;
import com.norvavel.exo.databinding.FragmentPatientEditInjuretypeBindingImpl;
import com.norvavel.exo.databinding.FragmentPatientEditNameBindingImpl;
import com.norvavel.exo.databinding.FragmentSettingsBindingImpl;
import com.norvavel.exo.databinding.FragmentSettingsUserDetailBindingImpl;
import com.norvavel.exo.databinding.FragmentSettingsUserPhotosBindingImpl;
import com.norvavel.exo.databinding.FragmentSettingsUsersBindingImpl;
import com.norvavel.exo.databinding.FragmentSmfBindingImpl;
import com.norvavel.exo.databinding.FragmentSummaryBindingImpl;
import com.norvavel.exo.databinding.FragmentSurfaceBindingImpl;
import com.norvavel.exo.databinding.FragmentTrainingResultBindingImpl;
import com.norvavel.exo.databinding.LayoutCycleViewBindingImpl;
import com.norvavel.exo.databinding.LayoutKeyValueListRowBindingImpl;
import com.norvavel.exo.databinding.LayoutLeftRightCheckLineBindingImpl;
import com.norvavel.exo.databinding.LayoutLeftRightCheckRectangleBindingImpl;
import com.norvavel.exo.databinding.LayoutLeftRightCheckViewBindingImpl;
import com.norvavel.exo.databinding.LayoutLeftRightViewBindingImpl;
import com.norvavel.exo.databinding.LayoutMainMenuBindingImpl;
import com.norvavel.exo.databinding.LayoutMenuItemBindingImpl;
import com.norvavel.exo.databinding.PopupDataGroupFilterBindingImpl;
import com.norvavel.exo.databinding.VpTempLayoutBindingImpl;
import com.norvavel.exo.databinding.WstFragmentChartBindingImpl;
import com.norvavel.exo.databinding.WstFragmentControlBindingImpl;
import com.norvavel.exo.databinding.WstFragmentDataBindingImpl;
import com.norvavel.exo.databinding.WstFragmentDeviceDetailBindingImpl;
import com.norvavel.exo.databinding.WstFragmentProfileBindingImpl;
import com.norvavel.exo.databinding.WstFragmentReportBindingImpl;
import com.norvavel.exo.databinding.WstFragmentSettingsUserDetailBindingImpl;
import com.norvavel.exo.databinding.WstFragmentSummaryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup state is static and filled once at class initialisation, so instances hold nothing of
 * their own. An unknown layout id gives null from getDataBinder and 0 from getLayoutId rather than
 * an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 92 with no gaps, and each value must stay unique, because it is
   * both the value stored for a layout in INTERNAL_LAYOUT_ID_LOOKUP and the case label that picks
   * the binding class. The constants are listed by name, but the values match the order of the
   * layout file names, which is why the sequence jumps in a few places below.
   */
  private static final int LAYOUT_ACTIVITYEMAILLOGIN = 3;

  private static final int LAYOUT_ACTIVITYFINDPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYFIRSTRESETPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYGENERATEREPORT = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYXWEB = 10;

  private static final int LAYOUT_ADAPTERBLEITEM = 11;

  private static final int LAYOUT_ADAPTERBLETITLE = 12;

  private static final int LAYOUT_ADAPTERCHARTLISTITEM = 13;

  private static final int LAYOUT_ADAPTERDATACOMPLETEGROUPROW = 14;

  private static final int LAYOUT_ADAPTERDATACOMPLETETRAININGROW = 15;

  private static final int LAYOUT_ADAPTERDATASPINNERGROUPFOLD = 16;

  private static final int LAYOUT_ADAPTERDATASPINNERGROUPFOLDSESSION = 17;

  private static final int LAYOUT_ADAPTERDATASPINNERGROUPITEM = 18;

  private static final int LAYOUT_ADAPTERDATASPINNERGROUPROW = 19;

  private static final int LAYOUT_ADAPTEREXPORTDATA = 20;

  /**
   * The value is 23 rather than 21. By layout file name, adapter_image_upload_row and
   * adapter_image_upload_stay_title sort before adapter_image_uploaded_row, because the underscore
   * after upload sorts before the letter e. The constant names sort the other way, since E comes
   * before R.
   */
  private static final int LAYOUT_ADAPTERIMAGEUPLOADEDROW = 23;

  /**
   * Values 21 and 22 here and 23 above only need to be unique and to fall in the right block; the
   * code attaches no other meaning to their order.
   */
  private static final int LAYOUT_ADAPTERIMAGEUPLOADROW = 21;

  private static final int LAYOUT_ADAPTERIMAGEUPLOADSTAYTITLE = 22;

  private static final int LAYOUT_ADAPTERMAINUSERS = 24;

  private static final int LAYOUT_ADAPTERPATIENTPHOTO = 25;

  private static final int LAYOUT_ADAPTERPATIENTPHOTOSMALL = 26;

  private static final int LAYOUT_ADAPTERPATIENTRECORDLISTROW = 27;

  private static final int LAYOUT_ADAPTERPATIENTSPINNERROW = 28;

  private static final int LAYOUT_ADAPTERPATIENTSPINNERTITLE = 29;

  private static final int LAYOUT_ADAPTERPATIENTTITLE = 30;

  private static final int LAYOUT_ADAPTERPICTUREADD = 31;

  private static final int LAYOUT_ADAPTERPICTUREITEM = 32;

  private static final int LAYOUT_ADAPTERSCANBLUETOOTH = 33;

  private static final int LAYOUT_ADAPTERSESSIONLISTGROUPROW = 34;

  private static final int LAYOUT_ADAPTERSESSIONLISTROW = 35;

  private static final int LAYOUT_ADAPTERSPINNERITEM = 36;

  private static final int LAYOUT_ADAPTERTRAININGSPINNERITEM = 37;

  private static final int LAYOUT_DATASESSIONREPLAYCONTAINER = 38;

  private static final int LAYOUT_DATASESSIONSUMMARYCONTAINER = 39;

  private static final int LAYOUT_DEFAULTLOADMORELAYOUTDATABINDING = 40;

  private static final int LAYOUT_DIALOGCONFIRM = 41;

  private static final int LAYOUT_DIALOGDFUPROCESS = 42;

  private static final int LAYOUT_DIALOGDOWNLOAD = 43;

  private static final int LAYOUT_DIALOGEDITTXT = 44;

  private static final int LAYOUT_DIALOGEXPORTDATA = 45;

  private static final int LAYOUT_DIALOGOBDERROR = 46;

  private static final int LAYOUT_DIALOGPADREGISTER = 47;

  private static final int LAYOUT_DIALOGPATIENTADDSUCCESS = 48;

  private static final int LAYOUT_DIALOGPATIENTADDVERIFY = 49;

  /**
   * This is the last id of block 0: (50 - 1) / 50 = 0, so internalGetViewDataBinding0 serves it,
   * while the next id, 51, gives (51 - 1) / 50 = 1 and goes to the other method.
   */
  private static final int LAYOUT_DIALOGPATIENTINFO = 50;

  private static final int LAYOUT_DIALOGPATIENTPHONEVERIFY = 51;

  private static final int LAYOUT_DIALOGPATIENTPHOTOCOMPLETE = 52;

  private static final int LAYOUT_DIALOGPATIENTRECORDEDIT = 53;

  private static final int LAYOUT_DIALOGSCANBLUETOOTH = 54;

  private static final int LAYOUT_DIALOGSETCALIBRATION = 55;

  /**
   * Ids from 51 upward, starting with LAYOUT_DIALOGPATIENTPHONEVERIFY, are handled by
   * internalGetViewDataBinding1; for this one, (56 - 1) / 50 = 1 sends it there.
   */
  private static final int LAYOUT_FRAGMENTCHART = 56;

  private static final int LAYOUT_FRAGMENTCONTROL = 57;

  private static final int LAYOUT_FRAGMENTDATA = 58;

  private static final int LAYOUT_FRAGMENTDATAMANAGER = 59;

  private static final int LAYOUT_FRAGMENTDEVICE = 60;

  private static final int LAYOUT_FRAGMENTDEVICEDETAIL = 61;

  private static final int LAYOUT_FRAGMENTDEVICEEDITNAME = 62;

  private static final int LAYOUT_FRAGMENTEXPORTDATA = 63;

  private static final int LAYOUT_FRAGMENTFORCEPROFILE = 64;

  private static final int LAYOUT_FRAGMENTMI = 65;

  private static final int LAYOUT_FRAGMENTPARAM = 66;

  private static final int LAYOUT_FRAGMENTPATIENTEDITINJURETYPE = 67;

  private static final int LAYOUT_FRAGMENTPATIENTEDITNAME = 68;

  private static final int LAYOUT_FRAGMENTSETTINGS = 69;

  private static final int LAYOUT_FRAGMENTSETTINGSUSERDETAIL = 70;

  private static final int LAYOUT_FRAGMENTSETTINGSUSERPHOTOS = 71;

  private static final int LAYOUT_FRAGMENTSETTINGSUSERS = 72;

  private static final int LAYOUT_FRAGMENTSMF = 73;

  private static final int LAYOUT_FRAGMENTSUMMARY = 74;

  private static final int LAYOUT_FRAGMENTSURFACE = 75;

  private static final int LAYOUT_FRAGMENTTRAININGRESULT = 76;

  private static final int LAYOUT_LAYOUTCYCLEVIEW = 77;

  private static final int LAYOUT_LAYOUTKEYVALUELISTROW = 78;

  private static final int LAYOUT_LAYOUTLEFTRIGHTCHECKLINE = 79;

  private static final int LAYOUT_LAYOUTLEFTRIGHTCHECKRECTANGLE = 80;

  private static final int LAYOUT_LAYOUTLEFTRIGHTCHECKVIEW = 81;

  private static final int LAYOUT_LAYOUTLEFTRIGHTVIEW = 82;

  /**
   * The value is 1 although the constant is declared near the end. The layout name
   * _layout_main_menu starts with an underscore, which sorts before every lowercase letter, so it
   * and _layout_menu_item take ids 1 and 2 and the activity layouts start at 3.
   */
  private static final int LAYOUT_LAYOUTMAINMENU = 1;

  private static final int LAYOUT_LAYOUTMENUITEM = 2;

  private static final int LAYOUT_POPUPDATAGROUPFILTER = 83;

  private static final int LAYOUT_VPTEMPLAYOUT = 84;

  private static final int LAYOUT_WSTFRAGMENTCHART = 85;

  private static final int LAYOUT_WSTFRAGMENTCONTROL = 86;

  private static final int LAYOUT_WSTFRAGMENTDATA = 87;

  private static final int LAYOUT_WSTFRAGMENTDEVICEDETAIL = 88;

  private static final int LAYOUT_WSTFRAGMENTPROFILE = 89;

  private static final int LAYOUT_WSTFRAGMENTREPORT = 90;

  private static final int LAYOUT_WSTFRAGMENTSETTINGSUSERDETAIL = 91;

  /**
   * The highest id, 92, equals the number of layouts. The block switch in getDataBinder only has
   * cases for blocks 0 and 1, so ids up to 100 can be routed, while an id of 101 or more would
   * give block 2 and a null result.
   */
  private static final int LAYOUT_WSTFRAGMENTSUMMARY = 92;

  /**
   * Maps R.layout resource ids to the internal ids above. SparseIntArray.get returns 0 for a
   * missing key, and no internal id is 0, so a 0 result is how getDataBinder recognises a layout
   * this class does not handle. The initial capacity of 92 matches the 92 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(92);

  static {
    // Runs once, when the class is initialised. Each of the 92 layouts is put once; a repeated key
    // would replace the earlier entry without any error, leaving one layout unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._layout_main_menu, LAYOUT_LAYOUTMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._layout_menu_item, LAYOUT_LAYOUTMENUITEM);
    // Keys are resource ids taken from R, and only the mapping to internal ids is decided here, so
    // the order of these puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_login, LAYOUT_ACTIVITYEMAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_password, LAYOUT_ACTIVITYFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_reset_password, LAYOUT_ACTIVITYFIRSTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generate_report, LAYOUT_ACTIVITYGENERATEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_x_web, LAYOUT_ACTIVITYXWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ble_item, LAYOUT_ADAPTERBLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ble_title, LAYOUT_ADAPTERBLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chart_list_item, LAYOUT_ADAPTERCHARTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_data_complete_group_row, LAYOUT_ADAPTERDATACOMPLETEGROUPROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_data_complete_training_row, LAYOUT_ADAPTERDATACOMPLETETRAININGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_data_spinner_group_fold, LAYOUT_ADAPTERDATASPINNERGROUPFOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_data_spinner_group_fold_session, LAYOUT_ADAPTERDATASPINNERGROUPFOLDSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_data_spinner_group_item, LAYOUT_ADAPTERDATASPINNERGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_data_spinner_group_row, LAYOUT_ADAPTERDATASPINNERGROUPROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_export_data, LAYOUT_ADAPTEREXPORTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_image_upload_row, LAYOUT_ADAPTERIMAGEUPLOADROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_image_upload_stay_title, LAYOUT_ADAPTERIMAGEUPLOADSTAYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_image_uploaded_row, LAYOUT_ADAPTERIMAGEUPLOADEDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_users, LAYOUT_ADAPTERMAINUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_patient_photo, LAYOUT_ADAPTERPATIENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_patient_photo_small, LAYOUT_ADAPTERPATIENTPHOTOSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_patient_record_list_row, LAYOUT_ADAPTERPATIENTRECORDLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_patient_spinner_row, LAYOUT_ADAPTERPATIENTSPINNERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_patient_spinner_title, LAYOUT_ADAPTERPATIENTSPINNERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_patient_title, LAYOUT_ADAPTERPATIENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_picture_add, LAYOUT_ADAPTERPICTUREADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_picture_item, LAYOUT_ADAPTERPICTUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_scan_bluetooth, LAYOUT_ADAPTERSCANBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_session_list_group_row, LAYOUT_ADAPTERSESSIONLISTGROUPROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_session_list_row, LAYOUT_ADAPTERSESSIONLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_spinner_item, LAYOUT_ADAPTERSPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_training_spinner_item, LAYOUT_ADAPTERTRAININGSPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_session_replay_container, LAYOUT_DATASESSIONREPLAYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_session_summary_container, LAYOUT_DATASESSIONSUMMARYCONTAINER);
    // This layout gets id 40 like any other entry; the lookup key is only the resource id, so a
    // layout name that itself ends in data_binding needs no special handling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_load_more_layout_data_binding, LAYOUT_DEFAULTLOADMORELAYOUTDATABINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dfu_process, LAYOUT_DIALOGDFUPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download, LAYOUT_DIALOGDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_txt, LAYOUT_DIALOGEDITTXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_export_data, LAYOUT_DIALOGEXPORTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_obd_error, LAYOUT_DIALOGOBDERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pad_register, LAYOUT_DIALOGPADREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_patient_add_success, LAYOUT_DIALOGPATIENTADDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_patient_add_verify, LAYOUT_DIALOGPATIENTADDVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_patient_info, LAYOUT_DIALOGPATIENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_patient_phone_verify, LAYOUT_DIALOGPATIENTPHONEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_patient_photo_complete, LAYOUT_DIALOGPATIENTPHOTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_patient_record_edit, LAYOUT_DIALOGPATIENTRECORDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scan_bluetooth, LAYOUT_DIALOGSCANBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_calibration, LAYOUT_DIALOGSETCALIBRATION);
    // Adding a layout needs four matching edits: a constant, a put here, a case with its tag check
    // in the switch method for its block, and an entry in InnerLayoutIdLookup. Without the last
    // one, getLayoutId returns 0 for the new tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart, LAYOUT_FRAGMENTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_control, LAYOUT_FRAGMENTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data, LAYOUT_FRAGMENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_manager, LAYOUT_FRAGMENTDATAMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_detail, LAYOUT_FRAGMENTDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_edit_name, LAYOUT_FRAGMENTDEVICEEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_export_data, LAYOUT_FRAGMENTEXPORTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_force_profile, LAYOUT_FRAGMENTFORCEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mi, LAYOUT_FRAGMENTMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_param, LAYOUT_FRAGMENTPARAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_edit_injuretype, LAYOUT_FRAGMENTPATIENTEDITINJURETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_edit_name, LAYOUT_FRAGMENTPATIENTEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_user_detail, LAYOUT_FRAGMENTSETTINGSUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_user_photos, LAYOUT_FRAGMENTSETTINGSUSERPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_users, LAYOUT_FRAGMENTSETTINGSUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smf, LAYOUT_FRAGMENTSMF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary, LAYOUT_FRAGMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_surface, LAYOUT_FRAGMENTSURFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training_result, LAYOUT_FRAGMENTTRAININGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cycle_view, LAYOUT_LAYOUTCYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_key_value_list_row, LAYOUT_LAYOUTKEYVALUELISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_left_right_check_line, LAYOUT_LAYOUTLEFTRIGHTCHECKLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_left_right_check_rectangle, LAYOUT_LAYOUTLEFTRIGHTCHECKRECTANGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_left_right_check_view, LAYOUT_LAYOUTLEFTRIGHTCHECKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_left_right_view, LAYOUT_LAYOUTLEFTRIGHTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_data_group_filter, LAYOUT_POPUPDATAGROUPFILTER);
    // If ids are renumbered, the constant alone carries the change: these puts, the case labels
    // and the block choice all read the constant. Only a move across 50 also needs the case moved
    // to the other switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp_temp_layout, LAYOUT_VPTEMPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wst_fragment_chart, LAYOUT_WSTFRAGMENTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wst_fragment_control, LAYOUT_WSTFRAGMENTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wst_fragment_data, LAYOUT_WSTFRAGMENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wst_fragment_device_detail, LAYOUT_WSTFRAGMENTDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wst_fragment_profile, LAYOUT_WSTFRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wst_fragment_report, LAYOUT_WSTFRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wst_fragment_settings_user_detail, LAYOUT_WSTFRAGMENTSETTINGSUSERDETAIL);
    // This is the last put. The table now holds 92 entries, the same count as
    // InnerLayoutIdLookup.sKeys, and the two tables must stay in step for a tag to lead back to
    // its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wst_fragment_summary, LAYOUT_WSTFRAGMENTSUMMARY);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the view tag with the one tag
   * string that layout's root must carry and constructs the binding class on a match. Any other
   * tag, including one that belongs to a different layout, throws IllegalArgumentException with
   * the received tag in the message. An id with no case here, such as 51, leaves the switch and
   * reaches the null at the end.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId has already passed through INTERNAL_LAYOUT_ID_LOOKUP, so it is never 0 here, and
    // the block test in getDataBinder keeps it between 1 and 50.
    switch(internalId) {
      case  LAYOUT_LAYOUTMAINMENU: {
        // String.equals is called on the literal, so a tag that is not a String, or is a different
        // string, simply fails the test instead of throwing ClassCastException.
        if ("layout/_layout_main_menu_0".equals(tag)) {
          // Each call creates a new binding object and nothing is cached here, so two calls for
          // the same view give two separate instances.
          return new LayoutMainMenuBindingImpl(component, view);
        }
        // The message concatenates the received tag through its toString, so a mismatched tag
        // appears as it was, e.g. "Received: layout/_layout_menu_item_0" if the menu item root
        // reached this case.
        throw new IllegalArgumentException("The tag for _layout_main_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMENUITEM: {
        if ("layout/_layout_menu_item_0".equals(tag)) {
          return new LayoutMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _layout_menu_item is invalid. Received: " + tag);
      }
      // Internal id 3 is the first activity layout, after the two underscore-prefixed ones. Every
      // case shares the same test-then-throw shape, so a new case must repeat both the exact tag
      // and the message pattern.
      case  LAYOUT_ACTIVITYEMAILLOGIN: {
        if ("layout/activity_email_login_0".equals(tag)) {
          return new ActivityEmailLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDPASSWORD: {
        if ("layout/activity_find_password_0".equals(tag)) {
          return new ActivityFindPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRSTRESETPASSWORD: {
        if ("layout/activity_first_reset_password_0".equals(tag)) {
          return new ActivityFirstResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERATEREPORT: {
        if ("layout/activity_generate_report_0".equals(tag)) {
          return new ActivityGenerateReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generate_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // The tag keeps the layout's file name exactly, activity_x_web, while the class name
      // capitalises each part. Tag and class name are written out separately and are not derived
      // from each other at run time.
      case  LAYOUT_ACTIVITYXWEB: {
        if ("layout/activity_x_web_0".equals(tag)) {
          return new ActivityXWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_x_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBLEITEM: {
        if ("layout/adapter_ble_item_0".equals(tag)) {
          return new AdapterBleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ble_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBLETITLE: {
        if ("layout/adapter_ble_title_0".equals(tag)) {
          return new AdapterBleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ble_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHARTLISTITEM: {
        if ("layout/adapter_chart_list_item_0".equals(tag)) {
          return new AdapterChartListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chart_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDATACOMPLETEGROUPROW: {
        if ("layout/adapter_data_complete_group_row_0".equals(tag)) {
          return new AdapterDataCompleteGroupRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_data_complete_group_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDATACOMPLETETRAININGROW: {
        if ("layout/adapter_data_complete_training_row_0".equals(tag)) {
          return new AdapterDataCompleteTrainingRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_data_complete_training_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDATASPINNERGROUPFOLD: {
        if ("layout/adapter_data_spinner_group_fold_0".equals(tag)) {
          return new AdapterDataSpinnerGroupFoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_data_spinner_group_fold is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDATASPINNERGROUPFOLDSESSION: {
        if ("layout/adapter_data_spinner_group_fold_session_0".equals(tag)) {
          return new AdapterDataSpinnerGroupFoldSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_data_spinner_group_fold_session is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDATASPINNERGROUPITEM: {
        if ("layout/adapter_data_spinner_group_item_0".equals(tag)) {
          return new AdapterDataSpinnerGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_data_spinner_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDATASPINNERGROUPROW: {
        if ("layout/adapter_data_spinner_group_row_0".equals(tag)) {
          return new AdapterDataSpinnerGroupRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_data_spinner_group_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEREXPORTDATA: {
        if ("layout/adapter_export_data_0".equals(tag)) {
          return new AdapterExportDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_export_data is invalid. Received: " + tag);
      }
      // Ids 21, 22 and 23 appear here in numeric order, upload row, stay title, uploaded row,
      // although the constants are declared in a different order; the order of the cases has no
      // effect on which one matches.
      case  LAYOUT_ADAPTERIMAGEUPLOADROW: {
        if ("layout/adapter_image_upload_row_0".equals(tag)) {
          return new AdapterImageUploadRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_image_upload_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERIMAGEUPLOADSTAYTITLE: {
        if ("layout/adapter_image_upload_stay_title_0".equals(tag)) {
          return new AdapterImageUploadStayTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_image_upload_stay_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERIMAGEUPLOADEDROW: {
        if ("layout/adapter_image_uploaded_row_0".equals(tag)) {
          return new AdapterImageUploadedRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_image_uploaded_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMAINUSERS: {
        if ("layout/adapter_main_users_0".equals(tag)) {
          return new AdapterMainUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_main_users is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPATIENTPHOTO: {
        if ("layout/adapter_patient_photo_0".equals(tag)) {
          return new AdapterPatientPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_patient_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPATIENTPHOTOSMALL: {
        if ("layout/adapter_patient_photo_small_0".equals(tag)) {
          return new AdapterPatientPhotoSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_patient_photo_small is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPATIENTRECORDLISTROW: {
        if ("layout/adapter_patient_record_list_row_0".equals(tag)) {
          return new AdapterPatientRecordListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_patient_record_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPATIENTSPINNERROW: {
        if ("layout/adapter_patient_spinner_row_0".equals(tag)) {
          return new AdapterPatientSpinnerRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_patient_spinner_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPATIENTSPINNERTITLE: {
        if ("layout/adapter_patient_spinner_title_0".equals(tag)) {
          return new AdapterPatientSpinnerTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_patient_spinner_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPATIENTTITLE: {
        if ("layout/adapter_patient_title_0".equals(tag)) {
          return new AdapterPatientTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_patient_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPICTUREADD: {
        if ("layout/adapter_picture_add_0".equals(tag)) {
          return new AdapterPictureAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_picture_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPICTUREITEM: {
        if ("layout/adapter_picture_item_0".equals(tag)) {
          return new AdapterPictureItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_picture_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSCANBLUETOOTH: {
        if ("layout/adapter_scan_bluetooth_0".equals(tag)) {
          return new AdapterScanBluetoothBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_scan_bluetooth is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSESSIONLISTGROUPROW: {
        if ("layout/adapter_session_list_group_row_0".equals(tag)) {
          return new AdapterSessionListGroupRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_session_list_group_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSESSIONLISTROW: {
        if ("layout/adapter_session_list_row_0".equals(tag)) {
          return new AdapterSessionListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_session_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSPINNERITEM: {
        if ("layout/adapter_spinner_item_0".equals(tag)) {
          return new AdapterSpinnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_spinner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTRAININGSPINNERITEM: {
        if ("layout/adapter_training_spinner_item_0".equals(tag)) {
          return new AdapterTrainingSpinnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_training_spinner_item is invalid. Received: " + tag);
      }
      // The tag checks are exact. A view whose tag has any other suffix than _0, or names
      // data_session_summary_container instead, lands in the throw below.
      case  LAYOUT_DATASESSIONREPLAYCONTAINER: {
        if ("layout/data_session_replay_container_0".equals(tag)) {
          return new DataSessionReplayContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_session_replay_container is invalid. Received: " + tag);
      }
      case  LAYOUT_DATASESSIONSUMMARYCONTAINER: {
        if ("layout/data_session_summary_container_0".equals(tag)) {
          return new DataSessionSummaryContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_session_summary_container is invalid. Received: " + tag);
      }
      // The class name repeats Binding because the layout name already ends in data_binding; the
      // tag still uses the plain layout name.
      case  LAYOUT_DEFAULTLOADMORELAYOUTDATABINDING: {
        if ("layout/default_load_more_layout_data_binding_0".equals(tag)) {
          return new DefaultLoadMoreLayoutDataBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for default_load_more_layout_data_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRM: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      // The throw puts the layout name in its message, so the exception shows both which layout
      // rejected the tag and what tag arrived.
      case  LAYOUT_DIALOGDFUPROCESS: {
        if ("layout/dialog_dfu_process_0".equals(tag)) {
          return new DialogDfuProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dfu_process is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOWNLOAD: {
        if ("layout/dialog_download_0".equals(tag)) {
          return new DialogDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_download is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITTXT: {
        if ("layout/dialog_edit_txt_0".equals(tag)) {
          return new DialogEditTxtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_txt is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXPORTDATA: {
        if ("layout/dialog_export_data_0".equals(tag)) {
          return new DialogExportDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_export_data is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOBDERROR: {
        if ("layout/dialog_obd_error_0".equals(tag)) {
          return new DialogObdErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_obd_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPADREGISTER: {
        if ("layout/dialog_pad_register_0".equals(tag)) {
          return new DialogPadRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pad_register is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPATIENTADDSUCCESS: {
        if ("layout/dialog_patient_add_success_0".equals(tag)) {
          return new DialogPatientAddSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_patient_add_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPATIENTADDVERIFY: {
        if ("layout/dialog_patient_add_verify_0".equals(tag)) {
          return new DialogPatientAddVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_patient_add_verify is invalid. Received: " + tag);
      }
      // This is the last case of block 0, id 50. Past the closing brace of the switch, only ids
      // outside 1 to 50 reach the null return.
      case  LAYOUT_DIALOGPATIENTINFO: {
        if ("layout/dialog_patient_info_0".equals(tag)) {
          return new DialogPatientInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_patient_info is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case. getDataBinder prevents this for ids taken from
    // INTERNAL_LAYOUT_ID_LOOKUP, as long as each id's case sits in the method for its block.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 92, with the same tag check and exception as
   * internalGetViewDataBinding0. The block calculation would also route ids 93 to 100 here, but
   * they have no case, so they would return null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case here has a value of 51 or more. A case for an id of 50 or less would never be
    // reached here, because getDataBinder sends those ids to the other method.
    switch(internalId) {
      case  LAYOUT_DIALOGPATIENTPHONEVERIFY: {
        if ("layout/dialog_patient_phone_verify_0".equals(tag)) {
          return new DialogPatientPhoneVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_patient_phone_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPATIENTPHOTOCOMPLETE: {
        if ("layout/dialog_patient_photo_complete_0".equals(tag)) {
          return new DialogPatientPhotoCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_patient_photo_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPATIENTRECORDEDIT: {
        if ("layout/dialog_patient_record_edit_0".equals(tag)) {
          return new DialogPatientRecordEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_patient_record_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCANBLUETOOTH: {
        if ("layout/dialog_scan_bluetooth_0".equals(tag)) {
          return new DialogScanBluetoothBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scan_bluetooth is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETCALIBRATION: {
        if ("layout/dialog_set_calibration_0".equals(tag)) {
          return new DialogSetCalibrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_calibration is invalid. Received: " + tag);
      }
      // Internal id 56. If the tag is that of a wst_fragment_chart root instead, it fails here and
      // the call throws; it does not fall through to id 85.
      case  LAYOUT_FRAGMENTCHART: {
        if ("layout/fragment_chart_0".equals(tag)) {
          return new FragmentChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTROL: {
        if ("layout/fragment_control_0".equals(tag)) {
          return new FragmentControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATA: {
        if ("layout/fragment_data_0".equals(tag)) {
          return new FragmentDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATAMANAGER: {
        if ("layout/fragment_data_manager_0".equals(tag)) {
          return new FragmentDataManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICE: {
        if ("layout/fragment_device_0".equals(tag)) {
          return new FragmentDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEDETAIL: {
        if ("layout/fragment_device_detail_0".equals(tag)) {
          return new FragmentDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEEDITNAME: {
        if ("layout/fragment_device_edit_name_0".equals(tag)) {
          return new FragmentDeviceEditNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_edit_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPORTDATA: {
        if ("layout/fragment_export_data_0".equals(tag)) {
          return new FragmentExportDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_export_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORCEPROFILE: {
        if ("layout/fragment_force_profile_0".equals(tag)) {
          return new FragmentForceProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_force_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMI: {
        if ("layout/fragment_mi_0".equals(tag)) {
          return new FragmentMiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARAM: {
        if ("layout/fragment_param_0".equals(tag)) {
          return new FragmentParamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_param is invalid. Received: " + tag);
      }
      // The spelling injuretype is kept in the tag, the constant and the class name, and the tag
      // must match the layout file name character for character.
      case  LAYOUT_FRAGMENTPATIENTEDITINJURETYPE: {
        if ("layout/fragment_patient_edit_injuretype_0".equals(tag)) {
          return new FragmentPatientEditInjuretypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_edit_injuretype is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPATIENTEDITNAME: {
        if ("layout/fragment_patient_edit_name_0".equals(tag)) {
          return new FragmentPatientEditNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_edit_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSUSERDETAIL: {
        if ("layout/fragment_settings_user_detail_0".equals(tag)) {
          return new FragmentSettingsUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_user_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSUSERPHOTOS: {
        if ("layout/fragment_settings_user_photos_0".equals(tag)) {
          return new FragmentSettingsUserPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_user_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSUSERS: {
        if ("layout/fragment_settings_users_0".equals(tag)) {
          return new FragmentSettingsUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_users is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMF: {
        if ("layout/fragment_smf_0".equals(tag)) {
          return new FragmentSmfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smf is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUMMARY: {
        if ("layout/fragment_summary_0".equals(tag)) {
          return new FragmentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSURFACE: {
        if ("layout/fragment_surface_0".equals(tag)) {
          return new FragmentSurfaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_surface is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAININGRESULT: {
        if ("layout/fragment_training_result_0".equals(tag)) {
          return new FragmentTrainingResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training_result is invalid. Received: " + tag);
      }
      // Ids 77 to 82 are the layout_ layouts. Their tags read layout/layout_..., with the file
      // name's own prefix following the layout/ part that every tag starts with.
      case  LAYOUT_LAYOUTCYCLEVIEW: {
        if ("layout/layout_cycle_view_0".equals(tag)) {
          return new LayoutCycleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cycle_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKEYVALUELISTROW: {
        if ("layout/layout_key_value_list_row_0".equals(tag)) {
          return new LayoutKeyValueListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_key_value_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLEFTRIGHTCHECKLINE: {
        if ("layout/layout_left_right_check_line_0".equals(tag)) {
          return new LayoutLeftRightCheckLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_left_right_check_line is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLEFTRIGHTCHECKRECTANGLE: {
        if ("layout/layout_left_right_check_rectangle_0".equals(tag)) {
          return new LayoutLeftRightCheckRectangleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_left_right_check_rectangle is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLEFTRIGHTCHECKVIEW: {
        if ("layout/layout_left_right_check_view_0".equals(tag)) {
          return new LayoutLeftRightCheckViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_left_right_check_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLEFTRIGHTVIEW: {
        if ("layout/layout_left_right_view_0".equals(tag)) {
          return new LayoutLeftRightViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_left_right_view is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDATAGROUPFILTER: {
        if ("layout/popup_data_group_filter_0".equals(tag)) {
          return new PopupDataGroupFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_data_group_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VPTEMPLAYOUT: {
        if ("layout/vp_temp_layout_0".equals(tag)) {
          return new VpTempLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vp_temp_layout is invalid. Received: " + tag);
      }
      // The wst_ layouts, ids 85 to 92, each have a binding class of their own, separate from the
      // fragment_ layout with the same base name. For example, wst_fragment_chart builds
      // WstFragmentChartBindingImpl while fragment_chart builds FragmentChartBindingImpl.
      case  LAYOUT_WSTFRAGMENTCHART: {
        if ("layout/wst_fragment_chart_0".equals(tag)) {
          return new WstFragmentChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wst_fragment_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_WSTFRAGMENTCONTROL: {
        if ("layout/wst_fragment_control_0".equals(tag)) {
          return new WstFragmentControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wst_fragment_control is invalid. Received: " + tag);
      }
      case  LAYOUT_WSTFRAGMENTDATA: {
        if ("layout/wst_fragment_data_0".equals(tag)) {
          return new WstFragmentDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wst_fragment_data is invalid. Received: " + tag);
      }
      case  LAYOUT_WSTFRAGMENTDEVICEDETAIL: {
        if ("layout/wst_fragment_device_detail_0".equals(tag)) {
          return new WstFragmentDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wst_fragment_device_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_WSTFRAGMENTPROFILE: {
        if ("layout/wst_fragment_profile_0".equals(tag)) {
          return new WstFragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wst_fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_WSTFRAGMENTREPORT: {
        if ("layout/wst_fragment_report_0".equals(tag)) {
          return new WstFragmentReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wst_fragment_report is invalid. Received: " + tag);
      }
      case  LAYOUT_WSTFRAGMENTSETTINGSUSERDETAIL: {
        if ("layout/wst_fragment_settings_user_detail_0".equals(tag)) {
          return new WstFragmentSettingsUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wst_fragment_settings_user_detail is invalid. Received: " + tag);
      }
      // Id 92 is the highest internal id and the last case; no id above it has a binding here.
      case  LAYOUT_WSTFRAGMENTSUMMARY: {
        if ("layout/wst_fragment_summary_0".equals(tag)) {
          return new WstFragmentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wst_fragment_summary is invalid. Received: " + tag);
      }
    }
    // Returned for an id with no case, which by the block calculation means 93 to 100.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. The flow is resource id to internal id,
   * internal id to block, block to switch method, then tag check and construction. An unknown
   * resource id returns null without touching the view. A known id with an untagged view throws
   * RuntimeException before any binding is made, and a known id with a wrong tag throws
   * IllegalArgumentException from the switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0, which the next test treats as a layout this class does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view is read only after the id is known, so a call with an unknown layout id never
      // dereferences the view.
      final Object tag = view.getTag();
      // A null tag is rejected here with a general message, so the messages in the switch methods
      // always report a non-null received value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into blocks of 50, one lookup method per block
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: activity_main maps to 7, and (7 - 1) / 50 = 0, so
        // internalGetViewDataBinding0 handles it.
        case  0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Worked example: wst_fragment_summary maps to 92, and (92 - 1) / 50 = 1; 51, the lowest
        // id in this block, gives exactly 1 as well.
        case  1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids, and also for any block number other than 0 and 1, which
    // means internal ids above 100.
    return null;
  }

  /**
   * A null or empty array returns null before any lookup. Otherwise only views[0] is read, and
   * only to test its tag for null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. An untagged first view with a known layout id throws
      // RuntimeException with the same message as the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag such as "layout/activity_main_0" back into its R.layout id through
   * InnerLayoutIdLookup. A null tag, or a tag not in the table, gives 0. The null test comes
   * first, so a null tag does not cause the lookup table to load.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of InnerLayoutIdLookup, so its 92 puts run on the first
    // call with a non-null tag and never run if no such call is made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test; unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for a numeric id from InnerBrLookup: 36 gives "vm" and 0
   * gives "_all". An id outside 0 to 37 gives null, which is what SparseArray.get returns for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module's layouts depend on. Each call returns a new
   * list with new mapper instances, in this order: the base adapters mapper first, then
   * com.norvavel.cpp's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized exactly for the two mappers added below, so it never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norvavel.cpp.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table used by convertBrIdToString. Java initialises a nested class on its
   * first use, so the 38 names are put only when that method is first called.
   */
  private static class InnerBrLookup {
    /**
     * Ids run densely from 0 to 37, so the 38 keys fill the initial capacity exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // Id 0 is "_all". After it, the names are in alphabetical order with ascending ids (avm 1,
      // content 2, count 3), so here the numbering follows the order of the names.
      sKeys.put(0, "_all");
      sKeys.put(1, "avm");
      sKeys.put(2, "content");
      sKeys.put(3, "count");
      sKeys.put(4, "cur");
      sKeys.put(5, "device");
      sKeys.put(6, "edit");
      sKeys.put(7, "err");
      sKeys.put(8, "exist");
      sKeys.put(9, "first");
      sKeys.put(10, "hasRego");
      sKeys.put(11, "hasRelink");
      sKeys.put(12, "headImage");
      sKeys.put(13, "id");
      sKeys.put(14, "item");
      sKeys.put(15, "itemPresenter");
      sKeys.put(16, "label");
      sKeys.put(17, "mail");
      sKeys.put(18, "message");
      sKeys.put(19, "model");
      sKeys.put(20, "onCheckedListener");
      sKeys.put(21, "open");
      sKeys.put(22, "patient");
      sKeys.put(23, "playing");
      sKeys.put(24, "presenter");
      sKeys.put(25, "recording");
      sKeys.put(26, "report");
      sKeys.put(27, "search");
      sKeys.put(28, "size");
      sKeys.put(29, "stats");
      sKeys.put(30, "step");
      sKeys.put(31, "tenmi");
      sKeys.put(32, "time");
      sKeys.put(33, "tips");
      sKeys.put(34, "title");
      sKeys.put(35, "training");
      sKeys.put(36, "vm");
      // This is the highest id, 37; convertBrIdToString returns null for 38 and above.
      sKeys.put(37, "vpItem");
    }
  }

  /**
   * Holds the tag-to-layout-id table used by getLayoutId and loads on first use, like
   * InnerBrLookup. Its keys are the same tag strings the switch methods compare against, and its
   * values are R.layout ids, the key type of INTERNAL_LAYOUT_ID_LOOKUP. As a result, getLayoutId
   * followed by getDataBinder reaches the case whose tag check that same string passes.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds an initial capacity of 92 up to 128 buckets, which gives a resize threshold
     * of 96 at the default 0.75 load factor, so the 92 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(92);

    static {
      // A tag put twice would keep only the later value, since HashMap.put replaces it. Each tag
      // here is distinct and ends in _0, matching the strings tested in the switch methods.
      sKeys.put("layout/_layout_main_menu_0", com.norvavel.exo.R.layout._layout_main_menu);
      sKeys.put("layout/_layout_menu_item_0", com.norvavel.exo.R.layout._layout_menu_item);
      sKeys.put("layout/activity_email_login_0", com.norvavel.exo.R.layout.activity_email_login);
      sKeys.put("layout/activity_find_password_0", com.norvavel.exo.R.layout.activity_find_password);
      sKeys.put("layout/activity_first_reset_password_0", com.norvavel.exo.R.layout.activity_first_reset_password);
      sKeys.put("layout/activity_generate_report_0", com.norvavel.exo.R.layout.activity_generate_report);
      sKeys.put("layout/activity_main_0", com.norvavel.exo.R.layout.activity_main);
      sKeys.put("layout/activity_reset_password_0", com.norvavel.exo.R.layout.activity_reset_password);
      sKeys.put("layout/activity_splash_0", com.norvavel.exo.R.layout.activity_splash);
      sKeys.put("layout/activity_x_web_0", com.norvavel.exo.R.layout.activity_x_web);
      sKeys.put("layout/adapter_ble_item_0", com.norvavel.exo.R.layout.adapter_ble_item);
      sKeys.put("layout/adapter_ble_title_0", com.norvavel.exo.R.layout.adapter_ble_title);
      sKeys.put("layout/adapter_chart_list_item_0", com.norvavel.exo.R.layout.adapter_chart_list_item);
      sKeys.put("layout/adapter_data_complete_group_row_0", com.norvavel.exo.R.layout.adapter_data_complete_group_row);
      sKeys.put("layout/adapter_data_complete_training_row_0", com.norvavel.exo.R.layout.adapter_data_complete_training_row);
      sKeys.put("layout/adapter_data_spinner_group_fold_0", com.norvavel.exo.R.layout.adapter_data_spinner_group_fold);
      sKeys.put("layout/adapter_data_spinner_group_fold_session_0", com.norvavel.exo.R.layout.adapter_data_spinner_group_fold_session);
      sKeys.put("layout/adapter_data_spinner_group_item_0", com.norvavel.exo.R.layout.adapter_data_spinner_group_item);
      sKeys.put("layout/adapter_data_spinner_group_row_0", com.norvavel.exo.R.layout.adapter_data_spinner_group_row);
      sKeys.put("layout/adapter_export_data_0", com.norvavel.exo.R.layout.adapter_export_data);
      sKeys.put("layout/adapter_image_upload_row_0", com.norvavel.exo.R.layout.adapter_image_upload_row);
      sKeys.put("layout/adapter_image_upload_stay_title_0", com.norvavel.exo.R.layout.adapter_image_upload_stay_title);
      // The three image upload tags map to three different layout ids, and their order in this map
      // does not matter because HashMap finds entries by key.
      sKeys.put("layout/adapter_image_uploaded_row_0", com.norvavel.exo.R.layout.adapter_image_uploaded_row);
      sKeys.put("layout/adapter_main_users_0", com.norvavel.exo.R.layout.adapter_main_users);
      sKeys.put("layout/adapter_patient_photo_0", com.norvavel.exo.R.layout.adapter_patient_photo);
      sKeys.put("layout/adapter_patient_photo_small_0", com.norvavel.exo.R.layout.adapter_patient_photo_small);
      sKeys.put("layout/adapter_patient_record_list_row_0", com.norvavel.exo.R.layout.adapter_patient_record_list_row);
      sKeys.put("layout/adapter_patient_spinner_row_0", com.norvavel.exo.R.layout.adapter_patient_spinner_row);
      sKeys.put("layout/adapter_patient_spinner_title_0", com.norvavel.exo.R.layout.adapter_patient_spinner_title);
      sKeys.put("layout/adapter_patient_title_0", com.norvavel.exo.R.layout.adapter_patient_title);
      sKeys.put("layout/adapter_picture_add_0", com.norvavel.exo.R.layout.adapter_picture_add);
      sKeys.put("layout/adapter_picture_item_0", com.norvavel.exo.R.layout.adapter_picture_item);
      sKeys.put("layout/adapter_scan_bluetooth_0", com.norvavel.exo.R.layout.adapter_scan_bluetooth);
      sKeys.put("layout/adapter_session_list_group_row_0", com.norvavel.exo.R.layout.adapter_session_list_group_row);
      sKeys.put("layout/adapter_session_list_row_0", com.norvavel.exo.R.layout.adapter_session_list_row);
      sKeys.put("layout/adapter_spinner_item_0", com.norvavel.exo.R.layout.adapter_spinner_item);
      sKeys.put("layout/adapter_training_spinner_item_0", com.norvavel.exo.R.layout.adapter_training_spinner_item);
      sKeys.put("layout/data_session_replay_container_0", com.norvavel.exo.R.layout.data_session_replay_container);
      sKeys.put("layout/data_session_summary_container_0", com.norvavel.exo.R.layout.data_session_summary_container);
      sKeys.put("layout/default_load_more_layout_data_binding_0", com.norvavel.exo.R.layout.default_load_more_layout_data_binding);
      sKeys.put("layout/dialog_confirm_0", com.norvavel.exo.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_dfu_process_0", com.norvavel.exo.R.layout.dialog_dfu_process);
      sKeys.put("layout/dialog_download_0", com.norvavel.exo.R.layout.dialog_download);
      sKeys.put("layout/dialog_edit_txt_0", com.norvavel.exo.R.layout.dialog_edit_txt);
      sKeys.put("layout/dialog_export_data_0", com.norvavel.exo.R.layout.dialog_export_data);
      sKeys.put("layout/dialog_obd_error_0", com.norvavel.exo.R.layout.dialog_obd_error);
      sKeys.put("layout/dialog_pad_register_0", com.norvavel.exo.R.layout.dialog_pad_register);
      sKeys.put("layout/dialog_patient_add_success_0", com.norvavel.exo.R.layout.dialog_patient_add_success);
      sKeys.put("layout/dialog_patient_add_verify_0", com.norvavel.exo.R.layout.dialog_patient_add_verify);
      sKeys.put("layout/dialog_patient_info_0", com.norvavel.exo.R.layout.dialog_patient_info);
      // The block split of the switch methods has no counterpart here: this map is flat, and a tag
      // from either block resolves in a single lookup.
      sKeys.put("layout/dialog_patient_phone_verify_0", com.norvavel.exo.R.layout.dialog_patient_phone_verify);
      sKeys.put("layout/dialog_patient_photo_complete_0", com.norvavel.exo.R.layout.dialog_patient_photo_complete);
      sKeys.put("layout/dialog_patient_record_edit_0", com.norvavel.exo.R.layout.dialog_patient_record_edit);
      sKeys.put("layout/dialog_scan_bluetooth_0", com.norvavel.exo.R.layout.dialog_scan_bluetooth);
      sKeys.put("layout/dialog_set_calibration_0", com.norvavel.exo.R.layout.dialog_set_calibration);
      sKeys.put("layout/fragment_chart_0", com.norvavel.exo.R.layout.fragment_chart);
      sKeys.put("layout/fragment_control_0", com.norvavel.exo.R.layout.fragment_control);
      sKeys.put("layout/fragment_data_0", com.norvavel.exo.R.layout.fragment_data);
      sKeys.put("layout/fragment_data_manager_0", com.norvavel.exo.R.layout.fragment_data_manager);
      sKeys.put("layout/fragment_device_0", com.norvavel.exo.R.layout.fragment_device);
      sKeys.put("layout/fragment_device_detail_0", com.norvavel.exo.R.layout.fragment_device_detail);
      sKeys.put("layout/fragment_device_edit_name_0", com.norvavel.exo.R.layout.fragment_device_edit_name);
      sKeys.put("layout/fragment_export_data_0", com.norvavel.exo.R.layout.fragment_export_data);
      sKeys.put("layout/fragment_force_profile_0", com.norvavel.exo.R.layout.fragment_force_profile);
      sKeys.put("layout/fragment_mi_0", com.norvavel.exo.R.layout.fragment_mi);
      sKeys.put("layout/fragment_param_0", com.norvavel.exo.R.layout.fragment_param);
      sKeys.put("layout/fragment_patient_edit_injuretype_0", com.norvavel.exo.R.layout.fragment_patient_edit_injuretype);
      sKeys.put("layout/fragment_patient_edit_name_0", com.norvavel.exo.R.layout.fragment_patient_edit_name);
      sKeys.put("layout/fragment_settings_0", com.norvavel.exo.R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_user_detail_0", com.norvavel.exo.R.layout.fragment_settings_user_detail);
      sKeys.put("layout/fragment_settings_user_photos_0", com.norvavel.exo.R.layout.fragment_settings_user_photos);
      sKeys.put("layout/fragment_settings_users_0", com.norvavel.exo.R.layout.fragment_settings_users);
      sKeys.put("layout/fragment_smf_0", com.norvavel.exo.R.layout.fragment_smf);
      sKeys.put("layout/fragment_summary_0", com.norvavel.exo.R.layout.fragment_summary);
      sKeys.put("layout/fragment_surface_0", com.norvavel.exo.R.layout.fragment_surface);
      sKeys.put("layout/fragment_training_result_0", com.norvavel.exo.R.layout.fragment_training_result);
      sKeys.put("layout/layout_cycle_view_0", com.norvavel.exo.R.layout.layout_cycle_view);
      sKeys.put("layout/layout_key_value_list_row_0", com.norvavel.exo.R.layout.layout_key_value_list_row);
      sKeys.put("layout/layout_left_right_check_line_0", com.norvavel.exo.R.layout.layout_left_right_check_line);
      sKeys.put("layout/layout_left_right_check_rectangle_0", com.norvavel.exo.R.layout.layout_left_right_check_rectangle);
      sKeys.put("layout/layout_left_right_check_view_0", com.norvavel.exo.R.layout.layout_left_right_check_view);
      sKeys.put("layout/layout_left_right_view_0", com.norvavel.exo.R.layout.layout_left_right_view);
      sKeys.put("layout/popup_data_group_filter_0", com.norvavel.exo.R.layout.popup_data_group_filter);
      sKeys.put("layout/vp_temp_layout_0", com.norvavel.exo.R.layout.vp_temp_layout);
      sKeys.put("layout/wst_fragment_chart_0", com.norvavel.exo.R.layout.wst_fragment_chart);
      sKeys.put("layout/wst_fragment_control_0", com.norvavel.exo.R.layout.wst_fragment_control);
      sKeys.put("layout/wst_fragment_data_0", com.norvavel.exo.R.layout.wst_fragment_data);
      sKeys.put("layout/wst_fragment_device_detail_0", com.norvavel.exo.R.layout.wst_fragment_device_detail);
      sKeys.put("layout/wst_fragment_profile_0", com.norvavel.exo.R.layout.wst_fragment_profile);
      sKeys.put("layout/wst_fragment_report_0", com.norvavel.exo.R.layout.wst_fragment_report);
      sKeys.put("layout/wst_fragment_settings_user_detail_0", com.norvavel.exo.R.layout.wst_fragment_settings_user_detail);
      // This is the last entry; with it the map holds 92 tags, one for each layout in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/wst_fragment_summary_0", com.norvavel.exo.R.layout.wst_fragment_summary);
    }
  }
}
