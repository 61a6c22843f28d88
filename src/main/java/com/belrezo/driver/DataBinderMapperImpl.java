/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes that wrap those
 * layouts. It also answers the reverse and name lookups that the data-binding runtime asks a
 * DataBinderMapper for. A layout id is first turned into a dense local number from 1 to 64 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one of two switch helpers by that number,
 * and the helper checks the view's tag before constructing the binding. getLayoutId goes the other
 * way, from a tag string to a layout id, through InnerLayoutIdLookup, while convertBrIdToString
 * and collectDependencies serve name lookups and extra mappers. Every table is static and filled
 * once at class initialization, and the class keeps no instance fields.
 */
package com.belrezo.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ChooseWaybillBinding;
import unnamed.ExpressDetailBinding;
import unnamed.ActivityShortRegisterTruckBinding;
import unnamed.WaybillDetailBinding;
import unnamed.FragmentWaybillBinding;
import androidx.databinding.DataBinderMapper;
import unnamed.ActivityAbnormalReportBinding;
import unnamed.ForgetPwdBinding;
import unnamed.QualificationCertificateBinding;
import unnamed.ActivitySignInBinding2;
import unnamed.ActivityWebViewBinding;
import androidx.databinding.DataBindingComponent;
import unnamed.ActivityAccountDetailBinding;
import unnamed.IdInfoBinding;
import unnamed.ActivitySplashBinding;
import unnamed.RegisterBinding;
import unnamed.ActivityAddConsultComplainBinding;
import unnamed.ActivityInvoicManageBinding;
import unnamed.StartTruckSureBinding2;
import unnamed.DialogUserAgreementPrivateBinding;
import unnamed.RegisterTruckBinding;
import unnamed.ActivityApplyInvoiceBinding;
import unnamed.InvoiceDetailBinding;
import unnamed.ActivityTodoBinding;
import unnamed.ActivityResetPwdBinding2;
import unnamed.FragmentHomeBinding;
import unnamed.AssignDetailBinding;
import unnamed.ActivityConsulationComplaintBinding;
import unnamed.ActivityLoginBinding;
import unnamed.TruckManageFragmentBinding;
import unnamed.FragmentLookImgDetailBinding;
import unnamed.ActivityAssignDriverBinding;
import unnamed.DriverInfoBinding;
import unnamed.ActivityLookImgBinding;
import unnamed.UnloadAuditActivityBinding;
import unnamed.MineFragmentBinding;
import unnamed.AssignLoadListBinding;
import unnamed.DriverLicenseBinding;
import unnamed.ActivityLookTrajectoryBinding;
import unnamed.ActivityUnloadListBinding2;
import unnamed.BankInfoBinding;
import unnamed.DriverListBinding;
import unnamed.ActivityMainBinding;
import unnamed.ActivityUpAbnormalBinding2;
import unnamed.FragmentReceivedOrderBinding;
import unnamed.BelongsCarrierFragmentBinding;
import unnamed.DriverManageFragmentBinding;
import unnamed.ActivityMapBinding;
import unnamed.ActivitySearchCarrierBinding;
import unnamed.UpExpressInfoBinding;
import unnamed.ActivityBindTruckBinding;
import unnamed.DriverTransportRankBinding;
import unnamed.ActivityMessageBinding;
import unnamed.ActivitySetBinding;
import unnamed.UpLoadListBinding;
import unnamed.CarrierInfoBinding;
import unnamed.EvalBinding;
import unnamed.ActivitySettlementManageBinding2;
import unnamed.ActivityUploadInsuranceBinding;
import unnamed.FragmentTruckCertificateBinding;
import unnamed.ActivityChangePwdBinding;
import unnamed.ActivityExCarrierInfoBinding;
import unnamed.ActivityShortRegisterDriverBinding;
import unnamed.ActivityUserInfoBinding;
import unnamed.FragmentTruckInfoBinding;
import unnamed.LayoutToolbarBinding;

/**
 * Supporting one more layout takes four matching edits here: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper chosen by (id - 1) / 50, and a tag entry in
 * InnerLayoutIdLookup. Missing any one of them breaks either binding or the reverse lookup for
 * that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and run without gaps to 64. The value 0 is left unused because
   * SparseIntArray.get returns 0 for a key it lacks, and getDataBinder reads that 0 as an unknown
   * layout.
   */
  private static final int LAYOUT_ACTIVITYABNORMALREPORT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTDETAIL = 2;

  private static final int LAYOUT_ACTIVITYADDCONSULTCOMPLAIN = 3;

  private static final int LAYOUT_ACTIVITYAPPLYINVOICE = 4;

  private static final int LAYOUT_ACTIVITYASSIGNDETAIL = 5;

  private static final int LAYOUT_ACTIVITYASSIGNDRIVER = 6;

  private static final int LAYOUT_ACTIVITYASSIGNLOADLIST = 7;

  private static final int LAYOUT_ACTIVITYBANKINFO = 8;

  private static final int LAYOUT_ACTIVITYBELONGSCARRIER = 9;

  private static final int LAYOUT_ACTIVITYBINDTRUCK = 10;

  private static final int LAYOUT_ACTIVITYCARRIERINFO = 11;

  private static final int LAYOUT_ACTIVITYCHANGEPWD = 12;

  private static final int LAYOUT_ACTIVITYCHOOSEWAYBILL = 13;

  private static final int LAYOUT_ACTIVITYCONSULATIONCOMPLAINT = 14;

  private static final int LAYOUT_ACTIVITYDRIVERINFO = 15;

  private static final int LAYOUT_ACTIVITYDRIVERLICENSE = 16;

  private static final int LAYOUT_ACTIVITYDRIVERLIST = 17;

  private static final int LAYOUT_ACTIVITYDRIVERMANAGE = 18;

  private static final int LAYOUT_ACTIVITYDRIVERTRANSPORTRANK = 19;

  private static final int LAYOUT_ACTIVITYEVAL = 20;

  private static final int LAYOUT_ACTIVITYEXCARRIERINFO = 21;

  private static final int LAYOUT_ACTIVITYEXPRESSDETAIL = 22;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 23;

  private static final int LAYOUT_ACTIVITYIDINFO = 24;

  private static final int LAYOUT_ACTIVITYINVOICMANAGE = 25;

  private static final int LAYOUT_ACTIVITYINVOICEDETAIL = 26;

  private static final int LAYOUT_ACTIVITYLOGIN = 27;

  private static final int LAYOUT_ACTIVITYLOOKIMG = 28;

  private static final int LAYOUT_ACTIVITYLOOKTRAJECTORY = 29;

  private static final int LAYOUT_ACTIVITYMAIN = 30;

  private static final int LAYOUT_ACTIVITYMAP = 31;

  private static final int LAYOUT_ACTIVITYMESSAGE = 32;

  private static final int LAYOUT_ACTIVITYQUALIFICATIONCERTIFICATE = 33;

  private static final int LAYOUT_ACTIVITYREGISTER = 34;

  private static final int LAYOUT_ACTIVITYREGISTERTRUCK = 35;

  private static final int LAYOUT_ACTIVITYRESETPWD = 36;

  private static final int LAYOUT_ACTIVITYSEARCHCARRIER = 37;

  private static final int LAYOUT_ACTIVITYSET = 38;

  private static final int LAYOUT_ACTIVITYSETTLEMENTMANAGE = 39;

  private static final int LAYOUT_ACTIVITYSHORTREGISTERDRIVER = 40;

  private static final int LAYOUT_ACTIVITYSHORTREGISTERTRUCK = 41;

  private static final int LAYOUT_ACTIVITYSIGNIN = 42;

  private static final int LAYOUT_ACTIVITYSPLASH = 43;

  private static final int LAYOUT_ACTIVITYSTARTTRUCKSURE = 44;

  private static final int LAYOUT_ACTIVITYTODO = 45;

  private static final int LAYOUT_ACTIVITYTRUCKMANAGE = 46;

  private static final int LAYOUT_ACTIVITYUNLOADAUDIT = 47;

  private static final int LAYOUT_ACTIVITYUNLOADLIST = 48;

  private static final int LAYOUT_ACTIVITYUPABNORMAL = 49;

  /**
   * Local id 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 is
   * still 0.
   */
  private static final int LAYOUT_ACTIVITYUPEXPRESSINFO = 50;

  /**
   * From 51 onward, (id - 1) / 50 equals 1, so this id and every one after it are dispatched to
   * internalGetViewDataBinding1, not the first helper.
   */
  private static final int LAYOUT_ACTIVITYUPLOADLIST = 51;

  private static final int LAYOUT_ACTIVITYUPLOADINSURANCE = 52;

  private static final int LAYOUT_ACTIVITYUSERINFO = 53;

  private static final int LAYOUT_ACTIVITYWAYBILLDETAIL = 54;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 55;

  private static final int LAYOUT_DIALOGUSERAGREEMENTPRIVATE = 56;

  private static final int LAYOUT_FRAGMENTHOME = 57;

  private static final int LAYOUT_FRAGMENTLOOKIMGDETAIL = 58;

  private static final int LAYOUT_FRAGMENTMINE = 59;

  private static final int LAYOUT_FRAGMENTRECEIVEDORDER = 60;

  private static final int LAYOUT_FRAGMENTTRUCKCERTIFICATE = 61;

  private static final int LAYOUT_FRAGMENTTRUCKINFO = 62;

  private static final int LAYOUT_FRAGMENTWAYBILL = 63;

  /**
   * 64 is the highest local id and the entry count the lookup tables are sized for. An id above
   * 100 would compute group 2, which has no case in getDataBinder, so its layout would silently
   * yield null unless a third helper and case were added.
   */
  private static final int LAYOUT_LAYOUTTOOLBAR = 64;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The capacity of 64 only
   * sets the initial size; the array still grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Runs once when the class initializes, so the table is full before any getDataBinder call can
    // read it. Each layout name appears once, so no put overwrites an earlier one, and the order
    // of the puts does not matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_abnormal_report, LAYOUT_ACTIVITYABNORMALREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_detail, LAYOUT_ACTIVITYACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_consult_complain, LAYOUT_ACTIVITYADDCONSULTCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_invoice, LAYOUT_ACTIVITYAPPLYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assign_detail, LAYOUT_ACTIVITYASSIGNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assign_driver, LAYOUT_ACTIVITYASSIGNDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assign_load_list, LAYOUT_ACTIVITYASSIGNLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_info, LAYOUT_ACTIVITYBANKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_belongs_carrier, LAYOUT_ACTIVITYBELONGSCARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_truck, LAYOUT_ACTIVITYBINDTRUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carrier_info, LAYOUT_ACTIVITYCARRIERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_waybill, LAYOUT_ACTIVITYCHOOSEWAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consulation_complaint, LAYOUT_ACTIVITYCONSULATIONCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_info, LAYOUT_ACTIVITYDRIVERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_license, LAYOUT_ACTIVITYDRIVERLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_list, LAYOUT_ACTIVITYDRIVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_manage, LAYOUT_ACTIVITYDRIVERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_transport_rank, LAYOUT_ACTIVITYDRIVERTRANSPORTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eval, LAYOUT_ACTIVITYEVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ex_carrier_info, LAYOUT_ACTIVITYEXCARRIERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_express_detail, LAYOUT_ACTIVITYEXPRESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_id_info, LAYOUT_ACTIVITYIDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoic_manage, LAYOUT_ACTIVITYINVOICMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_detail, LAYOUT_ACTIVITYINVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_img, LAYOUT_ACTIVITYLOOKIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_trajectory, LAYOUT_ACTIVITYLOOKTRAJECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qualification_certificate, LAYOUT_ACTIVITYQUALIFICATIONCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_truck, LAYOUT_ACTIVITYREGISTERTRUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_carrier, LAYOUT_ACTIVITYSEARCHCARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settlement_manage, LAYOUT_ACTIVITYSETTLEMENTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_short_register_driver, LAYOUT_ACTIVITYSHORTREGISTERDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_short_register_truck, LAYOUT_ACTIVITYSHORTREGISTERTRUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_truck_sure, LAYOUT_ACTIVITYSTARTTRUCKSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_todo, LAYOUT_ACTIVITYTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_truck_manage, LAYOUT_ACTIVITYTRUCKMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unload_audit, LAYOUT_ACTIVITYUNLOADAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unload_list, LAYOUT_ACTIVITYUNLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_abnormal, LAYOUT_ACTIVITYUPABNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_express_info, LAYOUT_ACTIVITYUPEXPRESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_load_list, LAYOUT_ACTIVITYUPLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_insurance, LAYOUT_ACTIVITYUPLOADINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waybill_detail, LAYOUT_ACTIVITYWAYBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_agreement_private, LAYOUT_DIALOGUSERAGREEMENTPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_look_img_detail, LAYOUT_FRAGMENTLOOKIMGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_received_order, LAYOUT_FRAGMENTRECEIVEDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_certificate, LAYOUT_FRAGMENTTRUCKCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_info, LAYOUT_FRAGMENTTRUCKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waybill, LAYOUT_FRAGMENTWAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  /**
   * Handles local ids 1 to 50. For the matched id it builds the binding only if the tag equals
   * that layout's expected string; otherwise it throws IllegalArgumentException naming the layout
   * and echoing the tag. Calling equals on the string literal means a null tag would just fail the
   * test rather than throw NullPointerException, though getDataBinder has already rejected null
   * tags. An id with no case falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYABNORMALREPORT: {
        // For a view of activity_abnormal_report the tag must read exactly
        // layout/activity_abnormal_report_0. A tag taken from any other layout, or any other value
        // at all, fails this test and reaches the throw below.
        if ("layout/activity_abnormal_report_0".equals(tag)) {
          return new ActivityAbnormalReportBinding(component, view);
        }
        // The message carries both the layout name and the received tag. A view inflated from one
        // layout but passed with another layout's id therefore shows the mismatch directly in the
        // exception.
        throw new IllegalArgumentException("The tag for activity_abnormal_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTDETAIL: {
        if ("layout/activity_account_detail_0".equals(tag)) {
          return new ActivityAccountDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCONSULTCOMPLAIN: {
        if ("layout/activity_add_consult_complain_0".equals(tag)) {
          return new ActivityAddConsultComplainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_consult_complain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYINVOICE: {
        if ("layout/activity_apply_invoice_0".equals(tag)) {
          return new ActivityApplyInvoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_invoice is invalid. Received: " + tag);
      }
      // Binding classes do not always share their layout's name: activity_assign_detail yields
      // AssignDetailBinding. When changing a class, follow this switch rather than the naming
      // pattern.
      case  LAYOUT_ACTIVITYASSIGNDETAIL: {
        if ("layout/activity_assign_detail_0".equals(tag)) {
          return new AssignDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assign_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSIGNDRIVER: {
        if ("layout/activity_assign_driver_0".equals(tag)) {
          return new ActivityAssignDriverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assign_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSIGNLOADLIST: {
        if ("layout/activity_assign_load_list_0".equals(tag)) {
          return new AssignLoadListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assign_load_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKINFO: {
        if ("layout/activity_bank_info_0".equals(tag)) {
          return new BankInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_info is invalid. Received: " + tag);
      }
      // Here activity_belongs_carrier is bound by BelongsCarrierFragmentBinding, a class name that
      // differs from the layout name in both words and suffix.
      case  LAYOUT_ACTIVITYBELONGSCARRIER: {
        if ("layout/activity_belongs_carrier_0".equals(tag)) {
          return new BelongsCarrierFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_belongs_carrier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDTRUCK: {
        if ("layout/activity_bind_truck_0".equals(tag)) {
          return new ActivityBindTruckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_truck is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARRIERINFO: {
        if ("layout/activity_carrier_info_0".equals(tag)) {
          return new CarrierInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carrier_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPWD: {
        if ("layout/activity_change_pwd_0".equals(tag)) {
          return new ActivityChangePwdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEWAYBILL: {
        if ("layout/activity_choose_waybill_0".equals(tag)) {
          return new ChooseWaybillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_waybill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSULATIONCOMPLAINT: {
        if ("layout/activity_consulation_complaint_0".equals(tag)) {
          return new ActivityConsulationComplaintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consulation_complaint is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERINFO: {
        if ("layout/activity_driver_info_0".equals(tag)) {
          return new DriverInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERLICENSE: {
        if ("layout/activity_driver_license_0".equals(tag)) {
          return new DriverLicenseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_license is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERLIST: {
        if ("layout/activity_driver_list_0".equals(tag)) {
          return new DriverListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_list is invalid. Received: " + tag);
      }
      // activity_driver_manage maps to DriverManageFragmentBinding; the returned type is whatever
      // this case constructs, whatever the layout's prefix says.
      case  LAYOUT_ACTIVITYDRIVERMANAGE: {
        if ("layout/activity_driver_manage_0".equals(tag)) {
          return new DriverManageFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERTRANSPORTRANK: {
        if ("layout/activity_driver_transport_rank_0".equals(tag)) {
          return new DriverTransportRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_transport_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVAL: {
        if ("layout/activity_eval_0".equals(tag)) {
          return new EvalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eval is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCARRIERINFO: {
        if ("layout/activity_ex_carrier_info_0".equals(tag)) {
          return new ActivityExCarrierInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ex_carrier_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPRESSDETAIL: {
        if ("layout/activity_express_detail_0".equals(tag)) {
          return new ExpressDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_express_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPWD: {
        if ("layout/activity_forget_pwd_0".equals(tag)) {
          return new ForgetPwdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDINFO: {
        if ("layout/activity_id_info_0".equals(tag)) {
          return new IdInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_id_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICMANAGE: {
        if ("layout/activity_invoic_manage_0".equals(tag)) {
          return new ActivityInvoicManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoic_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICEDETAIL: {
        if ("layout/activity_invoice_detail_0".equals(tag)) {
          return new InvoiceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOOKIMG: {
        if ("layout/activity_look_img_0".equals(tag)) {
          return new ActivityLookImgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_look_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOOKTRAJECTORY: {
        if ("layout/activity_look_trajectory_0".equals(tag)) {
          return new ActivityLookTrajectoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_look_trajectory is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAP: {
        if ("layout/activity_map_0".equals(tag)) {
          return new ActivityMapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUALIFICATIONCERTIFICATE: {
        if ("layout/activity_qualification_certificate_0".equals(tag)) {
          return new QualificationCertificateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qualification_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new RegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERTRUCK: {
        if ("layout/activity_register_truck_0".equals(tag)) {
          return new RegisterTruckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_truck is invalid. Received: " + tag);
      }
      // The class built for activity_reset_pwd is ActivityResetPwdBinding2, not a name derived
      // from the layout, so imports and this case must change together.
      case  LAYOUT_ACTIVITYRESETPWD: {
        if ("layout/activity_reset_pwd_0".equals(tag)) {
          return new ActivityResetPwdBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHCARRIER: {
        if ("layout/activity_search_carrier_0".equals(tag)) {
          return new ActivitySearchCarrierBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_carrier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSET: {
        if ("layout/activity_set_0".equals(tag)) {
          return new ActivitySetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTLEMENTMANAGE: {
        if ("layout/activity_settlement_manage_0".equals(tag)) {
          return new ActivitySettlementManageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settlement_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHORTREGISTERDRIVER: {
        if ("layout/activity_short_register_driver_0".equals(tag)) {
          return new ActivityShortRegisterDriverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_short_register_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHORTREGISTERTRUCK: {
        if ("layout/activity_short_register_truck_0".equals(tag)) {
          return new ActivityShortRegisterTruckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_short_register_truck is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARTTRUCKSURE: {
        if ("layout/activity_start_truck_sure_0".equals(tag)) {
          return new StartTruckSureBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_truck_sure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTODO: {
        if ("layout/activity_todo_0".equals(tag)) {
          return new ActivityTodoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_todo is invalid. Received: " + tag);
      }
      // activity_truck_manage is bound by TruckManageFragmentBinding, another case where the class
      // name and the layout name diverge.
      case  LAYOUT_ACTIVITYTRUCKMANAGE: {
        if ("layout/activity_truck_manage_0".equals(tag)) {
          return new TruckManageFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_truck_manage is invalid. Received: " + tag);
      }
      // activity_unload_audit is bound by UnloadAuditActivityBinding, with its words in a
      // different order from the layout name.
      case  LAYOUT_ACTIVITYUNLOADAUDIT: {
        if ("layout/activity_unload_audit_0".equals(tag)) {
          return new UnloadAuditActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unload_audit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNLOADLIST: {
        if ("layout/activity_unload_list_0".equals(tag)) {
          return new ActivityUnloadListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unload_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPABNORMAL: {
        if ("layout/activity_up_abnormal_0".equals(tag)) {
          return new ActivityUpAbnormalBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_abnormal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPEXPRESSINFO: {
        if ("layout/activity_up_express_info_0".equals(tag)) {
          return new UpExpressInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_express_info is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this helper. getDataBinder routes just ids 1 to 50
    // here, and every such id has a case, so ids taken from the lookup table do not land on this
    // line.
    return null;
  }

  /**
   * Handles local ids 51 to 64 the same way as internalGetViewDataBinding0. The tag must match
   * exactly or IllegalArgumentException is thrown, and an id without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Local id 51, the first id this helper serves; (51 - 1) / 50 = 1 in getDataBinder sends it
      // here.
      case  LAYOUT_ACTIVITYUPLOADLIST: {
        if ("layout/activity_up_load_list_0".equals(tag)) {
          return new UpLoadListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_load_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADINSURANCE: {
        if ("layout/activity_upload_insurance_0".equals(tag)) {
          return new ActivityUploadInsuranceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_insurance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWAYBILLDETAIL: {
        if ("layout/activity_waybill_detail_0".equals(tag)) {
          return new WaybillDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_waybill_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERAGREEMENTPRIVATE: {
        if ("layout/dialog_user_agreement_private_0".equals(tag)) {
          return new DialogUserAgreementPrivateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_agreement_private is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOOKIMGDETAIL: {
        if ("layout/fragment_look_img_detail_0".equals(tag)) {
          return new FragmentLookImgDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_look_img_detail is invalid. Received: " + tag);
      }
      // fragment_mine produces MineFragmentBinding, with the words reversed against the layout
      // name.
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new MineFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIVEDORDER: {
        if ("layout/fragment_received_order_0".equals(tag)) {
          return new FragmentReceivedOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_received_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKCERTIFICATE: {
        if ("layout/fragment_truck_certificate_0".equals(tag)) {
          return new FragmentTruckCertificateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKINFO: {
        if ("layout/fragment_truck_info_0".equals(tag)) {
          return new FragmentTruckInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAYBILL: {
        if ("layout/fragment_waybill_0".equals(tag)) {
          return new FragmentWaybillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waybill is invalid. Received: " + tag);
      }
      // Local id 64, the last one in the table; (64 - 1) / 50 = 1 keeps it in this helper.
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
    }
    // As in the first helper, only an id without a case reaches this line. Every id from 51 to 64
    // has one, so dispatched lookups do not arrive here.
    return null;
  }

  /**
   * Resolves layoutId to a local id, requires the root view to carry a tag, then dispatches to the
   * helper for that id's group. It returns null when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
   * It throws RuntimeException for an untagged view of a known layout, and the helper throws
   * IllegalArgumentException when the tag does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Nothing assigns this variable, so it stays null. Known layouts return from inside the
    // switch, and this value is returned only for an unknown layout or a group number with no
    // case.
    ViewDataBinding binding = null;
    // An unknown resource id comes back as 0 from SparseIntArray.get, and the test below then
    // skips all tag handling.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of layouts outside this table are
      // never inspected and never cause the null-tag exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per helper method.
      switch ((localizedLayoutId - 1) / 50) {
        // Worked example: local id 50 gives (50 - 1) / 50 = 0 and goes to the first helper. Id 51
        // gives 50 / 50 = 1 and goes to the second, as does 64 with 63 / 50 = 1. Subtracting 1
        // first is what keeps id 50 in group 0 rather than 1.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts, and for any local id whose group has no case above; either way
    // the caller receives null.
    return binding;
  }

  /**
   * Overload for a binding whose root is an array of views. It returns null for a null or empty
   * array. For a known layout it still requires views[0] to carry a tag and throws
   * RuntimeException if it does not. On every path that does not throw it returns null, because no
   * binding is constructed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot fail on a null or zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the helpers' tag test: a tag such as layout/activity_login_0 maps to
   * R.layout.activity_login. A null tag and an unknown tag both give 0. 0 is never a valid Android
   * resource id, so callers can treat it as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here initializes the InnerLayoutIdLookup holder and fills its map. Matching
    // is exact string equality, so case or suffix differences miss.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing-key case is turned
    // into 0 before the conversion.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding-variable id: 0, 1 and 2 give _all, toolbarViewModel and
   * viewModel. Any other id, including negatives, gives null, since SparseArray.get returns null
   * for a key it lacks.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers the runtime should also consult: a single instance of the base adapters
   * library's mapper, which is why the list is sized for one. A new list and a new mapper instance
   * are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static nested holder, so this table is built only when convertBrIdToString first reads it.
   * Java initializes a nested class on first access to one of its static members, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys run 0 to 2 without gaps. Adding a variable means a new key here, or its id would
      // resolve to null.
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holds the reverse of the helpers' tag checks. Each key is the exact tag string a helper
   * compares against, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps for
   * the same layout. A tag added to a helper but not here would still bind, yet getLayoutId would
   * return 0 for it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 64 with HashMap's default load factor of 0.75 gives a resize threshold of
     * 48. The map therefore resizes once while these 64 entries are put; lookups are unaffected.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Every key has the form layout/<layout name>_0, exactly the strings the switch helpers
      // require, so both directions stay consistent only if the two lists are edited together.
      sKeys.put("layout/activity_abnormal_report_0", R.layout.activity_abnormal_report);
      sKeys.put("layout/activity_account_detail_0", R.layout.activity_account_detail);
      sKeys.put("layout/activity_add_consult_complain_0", R.layout.activity_add_consult_complain);
      sKeys.put("layout/activity_apply_invoice_0", R.layout.activity_apply_invoice);
      sKeys.put("layout/activity_assign_detail_0", R.layout.activity_assign_detail);
      sKeys.put("layout/activity_assign_driver_0", R.layout.activity_assign_driver);
      sKeys.put("layout/activity_assign_load_list_0", R.layout.activity_assign_load_list);
      sKeys.put("layout/activity_bank_info_0", R.layout.activity_bank_info);
      sKeys.put("layout/activity_belongs_carrier_0", R.layout.activity_belongs_carrier);
      sKeys.put("layout/activity_bind_truck_0", R.layout.activity_bind_truck);
      sKeys.put("layout/activity_carrier_info_0", R.layout.activity_carrier_info);
      sKeys.put("layout/activity_change_pwd_0", R.layout.activity_change_pwd);
      sKeys.put("layout/activity_choose_waybill_0", R.layout.activity_choose_waybill);
      sKeys.put("layout/activity_consulation_complaint_0", R.layout.activity_consulation_complaint);
      sKeys.put("layout/activity_driver_info_0", R.layout.activity_driver_info);
      sKeys.put("layout/activity_driver_license_0", R.layout.activity_driver_license);
      sKeys.put("layout/activity_driver_list_0", R.layout.activity_driver_list);
      sKeys.put("layout/activity_driver_manage_0", R.layout.activity_driver_manage);
      sKeys.put("layout/activity_driver_transport_rank_0", R.layout.activity_driver_transport_rank);
      sKeys.put("layout/activity_eval_0", R.layout.activity_eval);
      sKeys.put("layout/activity_ex_carrier_info_0", R.layout.activity_ex_carrier_info);
      sKeys.put("layout/activity_express_detail_0", R.layout.activity_express_detail);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_id_info_0", R.layout.activity_id_info);
      sKeys.put("layout/activity_invoic_manage_0", R.layout.activity_invoic_manage);
      sKeys.put("layout/activity_invoice_detail_0", R.layout.activity_invoice_detail);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_look_img_0", R.layout.activity_look_img);
      sKeys.put("layout/activity_look_trajectory_0", R.layout.activity_look_trajectory);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_qualification_certificate_0", R.layout.activity_qualification_certificate);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_register_truck_0", R.layout.activity_register_truck);
      sKeys.put("layout/activity_reset_pwd_0", R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_search_carrier_0", R.layout.activity_search_carrier);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/activity_settlement_manage_0", R.layout.activity_settlement_manage);
      sKeys.put("layout/activity_short_register_driver_0", R.layout.activity_short_register_driver);
      sKeys.put("layout/activity_short_register_truck_0", R.layout.activity_short_register_truck);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_start_truck_sure_0", R.layout.activity_start_truck_sure);
      sKeys.put("layout/activity_todo_0", R.layout.activity_todo);
      sKeys.put("layout/activity_truck_manage_0", R.layout.activity_truck_manage);
      sKeys.put("layout/activity_unload_audit_0", R.layout.activity_unload_audit);
      sKeys.put("layout/activity_unload_list_0", R.layout.activity_unload_list);
      sKeys.put("layout/activity_up_abnormal_0", R.layout.activity_up_abnormal);
      sKeys.put("layout/activity_up_express_info_0", R.layout.activity_up_express_info);
      sKeys.put("layout/activity_up_load_list_0", R.layout.activity_up_load_list);
      sKeys.put("layout/activity_upload_insurance_0", R.layout.activity_upload_insurance);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_waybill_detail_0", R.layout.activity_waybill_detail);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/dialog_user_agreement_private_0", R.layout.dialog_user_agreement_private);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_look_img_detail_0", R.layout.fragment_look_img_detail);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_received_order_0", R.layout.fragment_received_order);
      sKeys.put("layout/fragment_truck_certificate_0", R.layout.fragment_truck_certificate);
      sKeys.put("layout/fragment_truck_info_0", R.layout.fragment_truck_info);
      sKeys.put("layout/fragment_waybill_0", R.layout.fragment_waybill);
      // Last of the 64 entries, pairing with local id 64 in INTERNAL_LAYOUT_ID_LOOKUP and the
      // final case of internalGetViewDataBinding1.
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
    }
  }
}
