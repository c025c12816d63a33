/*
 * Turns an inflated layout into the ViewDataBinding subclass that belongs to it, for 162 layouts
 * of the com.branedex.prism1 package. A layout resource id is first mapped to a local index from 1
 * to 162, and that index picks a switch case. The case compares the root view's tag with the one
 * string it accepts, then either builds the binding or throws. A second path does the same from an
 * array of root views, and has cases for three card layouts. A third path maps a tag string back
 * to its resource id through a map that is built the first time it is read, and a fourth returns
 * one further mapper instance.
 */
package com.branedex.prism1;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import binding.ActivityAttachmentsPreviewCarouselBinding;
import binding.ActivityCommunicationBinding;
import binding.ActivityEditImageBinding;
import binding.ActivityHomeBinding;
import binding.ActivityLaunchBinding;
import binding.ActivityListBinding;
import binding.ActivityLoginMainBinding;
import binding.ActivityNteAcceptDeclineBinding;
import binding.ActivityReadingsHistoryBinding;
import binding.ActivitySelectPropertyBinding;
import binding.ActivityTaskDetailBinding;
import binding.AddImageEmptyLayoutBinding;
import binding.AddImageIconLayoutBinding;
import binding.AddImageThumbnailLayoutBinding;
import binding.AddWorkFragmentBinding;
import binding.AllStatusItemBinding;
import binding.AllTaskItemBinding;
import binding.AllTasksListItemBinding;
import binding.BottomSheetItemAssettypesBinding;
import binding.BottomSheetItemAssigneesBinding;
import binding.BottomSheetItemAudiencesBinding;
import binding.BottomSheetItemBuildingsBinding;
import binding.BottomSheetItemCategoriesBinding;
import binding.BottomSheetItemCategoryBinding;
import binding.BottomSheetItemChoiceBinding;
import binding.BottomSheetItemCommentsBinding;
import binding.BottomSheetItemCompaniesBinding;
import binding.BottomSheetItemCountriesBinding;
import binding.BottomSheetItemEquipmentsBinding;
import binding.BottomSheetItemFloorsBinding;
import binding.BottomSheetItemLaborRatesBinding;
import binding.BottomSheetItemMaterialCategoriesBinding;
import binding.BottomSheetItemRegionBinding;
import binding.BottomSheetItemReportersBinding;
import binding.BottomSheetItemSuitesBinding;
import binding.BottomSheetItemTemplatesBinding;
import binding.BottomSheetSelectableItemBinding;
import binding.ButtonWithLoaderPhoenixBinding;
import binding.DialogGenericAlertBinding;
import binding.DynamicFilterBinding;
import binding.EditPinButtonsPhoenixBinding;
import binding.EquipmentDetailFragmentBinding;
import binding.EquipmentHomeListItemBinding;
import binding.EquipmentListItemBinding;
import binding.EquipmentServiceHistoryItemBinding;
import binding.FilterFragmentBinding;
import binding.FilterFragmentPlusBinding;
import binding.FilterItemBinding;
import binding.FooterItemPmtaskStepsListBinding;
import binding.FormQuestionAnswerItemBinding;
import binding.FragmentAddEquipmentBinding;
import binding.FragmentAddLaborHourBinding;
import binding.FragmentAddMaterialBinding;
import binding.FragmentAllAssigneesListBinding;
import binding.FragmentAllAssigneesListPlusBinding;
import binding.FragmentAllBuildingListBinding;
import binding.FragmentAllCompaniesListBinding;
import binding.FragmentAllFiltersAndSortingBinding;
import binding.FragmentAllStatusListBinding;
import binding.FragmentAssigneesListBottomSheetDialogBinding;
import binding.FragmentBuildingListBottomSheetDialogBinding;
import binding.FragmentCalendarBinding;
import binding.FragmentChoiceListBottomSheetDialogBinding;
import binding.FragmentChooseAssettypeListBinding;
import binding.FragmentChooseCategoryListBinding;
import binding.FragmentChooseEquipmentListBinding;
import binding.FragmentChooseMaterialBinding;
import binding.FragmentChooseMaterialCategoryListBinding;
import binding.FragmentCompaniesListBottomSheetDialogBinding;
import binding.FragmentCreateEquipmentBinding;
import binding.FragmentCreateMessageBinding;
import binding.FragmentEditDetailsSheetDialogBinding;
import binding.FragmentEmptyFilteredListBinding;
import binding.FragmentEquipmentServiceHistoryBinding;
import binding.FragmentFullscreenPlansPhoenixBinding;
import binding.FragmentHelpBottomSheetDialogBinding;
import binding.FragmentInspectionDetailBinding;
import binding.FragmentInspectionQuestionOverviewBinding;
import binding.FragmentInspectionSingleQuestionViewBinding;
import binding.FragmentIssueTypeFilterBinding;
import binding.FragmentIssuetypesListBottomSheetDialogBinding;
import binding.FragmentListBottomSheetDialogBinding;
import binding.FragmentListFilteringBinding;
import binding.FragmentListPlusBinding;
import binding.FragmentLoginEmailBinding;
import binding.FragmentMessageDetailBinding;
import binding.FragmentNteAcceptDeclineBinding;
import binding.FragmentNteBinding;
import binding.FragmentOnCompleteFormBinding;
import binding.FragmentPmtaskNotesBinding;
import binding.FragmentPmtaskPartsBinding;
import binding.FragmentPmtaskStepsBinding;
import binding.FragmentPmtaskWoBinding;
import binding.FragmentPriorityBottomSheetDialogBinding;
import binding.FragmentPropertiesFilterBinding;
import binding.FragmentPropertySelectionBinding;
import binding.FragmentQuestionBottomListBinding;
import binding.FragmentQuestionCompleteIncompleteBinding;
import binding.FragmentQuestionDoneBinding;
import binding.FragmentQuestionGoodFairPoorBinding;
import binding.FragmentQuestionInputTypeBinding;
import binding.FragmentQuestionMultiSelectBinding;
import binding.FragmentQuestionPassFailBinding;
import binding.FragmentQuestionRattingBinding;
import binding.FragmentQuestionYesNoBinding;
import binding.FragmentRegionsListBottomSheetDialogBinding;
import binding.FragmentSelectedMaterialBinding;
import binding.FragmentStaticFiltersListBinding;
import binding.FragmentUrlSettingsBinding;
import binding.FragmentUserImpersonationBinding;
import binding.FragmentWebViewBinding;
import binding.FragmentWoLaborBinding;
import binding.FragmentWoMaterialBinding;
import binding.FragmentWorkCommentsBinding;
import binding.FragmentWorkFilesBinding;
import binding.FragmentWorkOrderDetailReadingBinding;
import binding.ImpersonationBannerLayoutBinding;
import binding.InspectionsListCardBinding;
import binding.InspectionsListItemBinding;
import binding.InspectionsQuestionButtonItemBinding;
import binding.ItemBarcodeAddLayoutBinding;
import binding.ItemBarcodeLayoutBinding;
import binding.ItemBarcodeShowmoreLayoutBinding;
import binding.ItemCarouselBinding;
import binding.ItemGroupByListHeaderBinding;
import binding.LaborItemBinding;
import binding.LoaderSettingsFragmentBinding;
import binding.LoaderSettingsToggleBinding;
import binding.LoadingTaskItemBinding;
import binding.MaterialItemBinding;
import binding.MaterialTemplateListItemBinding;
import binding.NumberReadingSectionLayoutBinding;
import binding.OfflineLastFiveDaysMsgUiBinding;
import binding.OfflineMsgMaterialTemplateBinding;
import binding.OfflineTaskDownloadUiBinding;
import binding.PersistentTimerBannerLayoutBinding;
import binding.PmtaskDetailFragmentBinding;
import binding.PmtaskListCardBinding;
import binding.PmtaskListItemBinding;
import binding.PmtaskStepsSectionButtonItemBinding;
import binding.PropertyGroupHeaderRowBinding;
import binding.PropertyGroupItemRowBinding;
import binding.PropertyListRowItemBinding;
import binding.QuestionLayoutItemBinding;
import binding.QuestionListFooterLayoutBinding;
import binding.QuestionListItemBinding;
import binding.ReadingsHistoryItemBinding;
import binding.SectionListItemBinding;
import binding.ServiceHistoryListCardBinding;
import binding.ShowMoreLayoutItemBinding;
import binding.SingleQuestionBottomLayoutBinding;
import binding.SingleQuestionTopLayoutBinding;
import binding.StaticFiltersListItemLayoutBinding;
import binding.TabsOfflineMessageBinding;
import binding.TopBarLayoutBinding;
import binding.TopBarTitleBackLayoutBinding;
import binding.TopBarTitleBackLayoutOldBinding;
import binding.WorkCommentItemBinding;
import binding.WorkFileItemBinding;
import binding.WorkListCardBinding;
import binding.WorkListItemBinding;
import binding.WorkOrderDetailFragmentNewBinding;
import o.FilterOrgEmployeeAssigneeEntityCompanion;
import o.setOrgEmployeeId;

/**
 * Overrides four methods of setOrgEmployeeId and keeps no instance fields. Its only state is two
 * static lookup tables, filled once in static initializers and only read afterwards, so separate
 * instances behave the same. Both tables hold the same 162 layouts: one is keyed by resource id
 * and feeds the two binding methods, the other is keyed by tag string and feeds the tag lookup. A
 * layout left out of one table is reported as unknown by whichever method reads that table, even
 * if the other table has it.
 */
public class DataBinderMapperImpl extends setOrgEmployeeId {

  // Maps layout resource ids to the local layout indexes below.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(162);

  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for a missing key. Both binding
   * methods treat 0 as "not a layout of this class", so a layout given index 0 could never be
   * bound.
   */
  private static final int LAYOUT_ACTIVITYATTACHMENTSPREVIEWCAROUSEL = 1;

  /**
   * Indexes follow the alphabetical order of the layout names, one index per layout. Neither the
   * SparseIntArray nor the switch statements depend on that order; they only need each value to be
   * unique and above 0.
   */
  private static final int LAYOUT_ACTIVITYCOMMUNICATION = 2;

  /**
   * These constants are compile-time constants because they serve as case labels in two switch
   * statements. If two constants shared a value, the switch in write would not compile, so a
   * duplicated index shows up at build time rather than as a wrong binding.
   */
  private static final int LAYOUT_ACTIVITYEDITIMAGE = 3;

  /**
   * Example: the static block stores R.layout.activity_home against 4. A call to write with that
   * id therefore lands in the LAYOUT_ACTIVITYHOME case, which expects the tag
   * layout/activity_home_0.
   */
  private static final int LAYOUT_ACTIVITYHOME = 4;

  private static final int LAYOUT_ACTIVITYLAUNCH = 5;

  private static final int LAYOUT_ACTIVITYLIST = 6;

  private static final int LAYOUT_ACTIVITYLOGINMAIN = 7;

  /**
   * The indexes are private and never leave this class; views and tags carry layout names, not
   * these numbers. The values can be renumbered as long as the put and the case label for a layout
   * go on using the same constant.
   */
  private static final int LAYOUT_ACTIVITYNTEACCEPTDECLINE = 8;

  private static final int LAYOUT_ACTIVITYREADINGSHISTORY = 9;

  private static final int LAYOUT_ACTIVITYSELECTPROPERTY = 10;

  private static final int LAYOUT_ACTIVITYTASKDETAIL = 11;

  private static final int LAYOUT_ADDIMAGEEMPTYLAYOUT = 12;

  private static final int LAYOUT_ADDIMAGEICONLAYOUT = 13;

  private static final int LAYOUT_ADDIMAGETHUMBNAILLAYOUT = 14;

  private static final int LAYOUT_ADDWORKFRAGMENT = 15;

  private static final int LAYOUT_ALLSTATUSITEM = 16;

  private static final int LAYOUT_ALLTASKITEM = 17;

  private static final int LAYOUT_ALLTASKSLISTITEM = 18;

  /**
   * Indexes 19 through 37 cover the bottom_sheet_ layouts. Each has its own case in write, and
   * none has a case in the View-array method, so binding any of them from an array returns null.
   */
  private static final int LAYOUT_BOTTOMSHEETITEMASSETTYPES = 19;

  private static final int LAYOUT_BOTTOMSHEETITEMASSIGNEES = 20;

  private static final int LAYOUT_BOTTOMSHEETITEMAUDIENCES = 21;

  private static final int LAYOUT_BOTTOMSHEETITEMBUILDINGS = 22;

  private static final int LAYOUT_BOTTOMSHEETITEMCATEGORIES = 23;

  private static final int LAYOUT_BOTTOMSHEETITEMCATEGORY = 24;

  private static final int LAYOUT_BOTTOMSHEETITEMCHOICE = 25;

  private static final int LAYOUT_BOTTOMSHEETITEMCOMMENTS = 26;

  private static final int LAYOUT_BOTTOMSHEETITEMCOMPANIES = 27;

  private static final int LAYOUT_BOTTOMSHEETITEMCOUNTRIES = 28;

  private static final int LAYOUT_BOTTOMSHEETITEMEQUIPMENTS = 29;

  private static final int LAYOUT_BOTTOMSHEETITEMFLOORS = 30;

  private static final int LAYOUT_BOTTOMSHEETITEMLABORRATES = 31;

  private static final int LAYOUT_BOTTOMSHEETITEMMATERIALCATEGORIES = 32;

  private static final int LAYOUT_BOTTOMSHEETITEMREGION = 33;

  private static final int LAYOUT_BOTTOMSHEETITEMREPORTERS = 34;

  private static final int LAYOUT_BOTTOMSHEETITEMSUITES = 35;

  private static final int LAYOUT_BOTTOMSHEETITEMTEMPLATES = 36;

  private static final int LAYOUT_BOTTOMSHEETSELECTABLEITEM = 37;

  private static final int LAYOUT_BUTTONWITHLOADERPHOENIX = 38;

  private static final int LAYOUT_DIALOGGENERICALERT = 39;

  private static final int LAYOUT_DYNAMICFILTER = 40;

  private static final int LAYOUT_EDITPINBUTTONSPHOENIX = 41;

  private static final int LAYOUT_EQUIPMENTDETAILFRAGMENT = 42;

  private static final int LAYOUT_EQUIPMENTHOMELISTITEM = 43;

  private static final int LAYOUT_EQUIPMENTLISTITEM = 44;

  private static final int LAYOUT_EQUIPMENTSERVICEHISTORYITEM = 45;

  /**
   * filter_fragment and filter_fragment_plus are separate layouts with indexes 46 and 47 and
   * separate tags. The tag check compares whole strings with equals, so the tag of either layout
   * never satisfies the other layout's case.
   */
  private static final int LAYOUT_FILTERFRAGMENT = 46;

  private static final int LAYOUT_FILTERFRAGMENTPLUS = 47;

  private static final int LAYOUT_FILTERITEM = 48;

  private static final int LAYOUT_FOOTERITEMPMTASKSTEPSLIST = 49;

  private static final int LAYOUT_FORMQUESTIONANSWERITEM = 50;

  /**
   * The fragment_ layouts run from here through index 116, 66 layouts in all. They are bound
   * exactly like the activity and item layouts: one id, one index, one accepted tag, one binding
   * class.
   */
  private static final int LAYOUT_FRAGMENTADDEQUIPMENT = 51;

  private static final int LAYOUT_FRAGMENTADDLABORHOUR = 52;

  private static final int LAYOUT_FRAGMENTADDMATERIAL = 53;

  private static final int LAYOUT_FRAGMENTALLASSIGNEESLIST = 54;

  private static final int LAYOUT_FRAGMENTALLASSIGNEESLISTPLUS = 55;

  private static final int LAYOUT_FRAGMENTALLBUILDINGLIST = 56;

  private static final int LAYOUT_FRAGMENTALLCOMPANIESLIST = 57;

  private static final int LAYOUT_FRAGMENTALLFILTERSANDSORTING = 58;

  private static final int LAYOUT_FRAGMENTALLSTATUSLIST = 59;

  private static final int LAYOUT_FRAGMENTASSIGNEESLISTBOTTOMSHEETDIALOG = 60;

  private static final int LAYOUT_FRAGMENTBUILDINGLISTBOTTOMSHEETDIALOG = 61;

  private static final int LAYOUT_FRAGMENTCALENDAR = 62;

  private static final int LAYOUT_FRAGMENTCHOICELISTBOTTOMSHEETDIALOG = 63;

  private static final int LAYOUT_FRAGMENTCHOOSEASSETTYPELIST = 64;

  private static final int LAYOUT_FRAGMENTCHOOSECATEGORYLIST = 65;

  private static final int LAYOUT_FRAGMENTCHOOSEEQUIPMENTLIST = 66;

  private static final int LAYOUT_FRAGMENTCHOOSEMATERIAL = 67;

  private static final int LAYOUT_FRAGMENTCHOOSEMATERIALCATEGORYLIST = 68;

  private static final int LAYOUT_FRAGMENTCOMPANIESLISTBOTTOMSHEETDIALOG = 69;

  private static final int LAYOUT_FRAGMENTCREATEEQUIPMENT = 70;

  private static final int LAYOUT_FRAGMENTCREATEMESSAGE = 71;

  private static final int LAYOUT_FRAGMENTEDITDETAILSSHEETDIALOG = 72;

  private static final int LAYOUT_FRAGMENTEMPTYFILTEREDLIST = 73;

  private static final int LAYOUT_FRAGMENTEQUIPMENTSERVICEHISTORY = 74;

  private static final int LAYOUT_FRAGMENTFULLSCREENPLANSPHOENIX = 75;

  private static final int LAYOUT_FRAGMENTHELPBOTTOMSHEETDIALOG = 76;

  private static final int LAYOUT_FRAGMENTINSPECTIONDETAIL = 77;

  private static final int LAYOUT_FRAGMENTINSPECTIONQUESTIONOVERVIEW = 78;

  private static final int LAYOUT_FRAGMENTINSPECTIONSINGLEQUESTIONVIEW = 79;

  private static final int LAYOUT_FRAGMENTISSUETYPEFILTER = 80;

  private static final int LAYOUT_FRAGMENTISSUETYPESLISTBOTTOMSHEETDIALOG = 81;

  private static final int LAYOUT_FRAGMENTLISTBOTTOMSHEETDIALOG = 82;

  private static final int LAYOUT_FRAGMENTLISTFILTERING = 83;

  private static final int LAYOUT_FRAGMENTLISTPLUS = 84;

  private static final int LAYOUT_FRAGMENTLOGINEMAIL = 85;

  private static final int LAYOUT_FRAGMENTMESSAGEDETAIL = 86;

  /**
   * fragment_nte at 87 and fragment_nte_accept_decline at 88 are next to each other only because
   * of the alphabetical numbering. Their tags differ, and layout/fragment_nte_0 is not a prefix
   * match for the longer name because the comparison is exact.
   */
  private static final int LAYOUT_FRAGMENTNTE = 87;

  private static final int LAYOUT_FRAGMENTNTEACCEPTDECLINE = 88;

  private static final int LAYOUT_FRAGMENTONCOMPLETEFORM = 89;

  private static final int LAYOUT_FRAGMENTPMTASKNOTES = 90;

  private static final int LAYOUT_FRAGMENTPMTASKPARTS = 91;

  private static final int LAYOUT_FRAGMENTPMTASKSTEPS = 92;

  private static final int LAYOUT_FRAGMENTPMTASKWO = 93;

  private static final int LAYOUT_FRAGMENTPRIORITYBOTTOMSHEETDIALOG = 94;

  private static final int LAYOUT_FRAGMENTPROPERTIESFILTER = 95;

  private static final int LAYOUT_FRAGMENTPROPERTYSELECTION = 96;

  private static final int LAYOUT_FRAGMENTQUESTIONBOTTOMLIST = 97;

  private static final int LAYOUT_FRAGMENTQUESTIONCOMPLETEINCOMPLETE = 98;

  private static final int LAYOUT_FRAGMENTQUESTIONDONE = 99;

  private static final int LAYOUT_FRAGMENTQUESTIONGOODFAIRPOOR = 100;

  private static final int LAYOUT_FRAGMENTQUESTIONINPUTTYPE = 101;

  private static final int LAYOUT_FRAGMENTQUESTIONMULTISELECT = 102;

  private static final int LAYOUT_FRAGMENTQUESTIONPASSFAIL = 103;

  private static final int LAYOUT_FRAGMENTQUESTIONRATTING = 104;

  private static final int LAYOUT_FRAGMENTQUESTIONYESNO = 105;

  private static final int LAYOUT_FRAGMENTREGIONSLISTBOTTOMSHEETDIALOG = 106;

  private static final int LAYOUT_FRAGMENTSELECTEDMATERIAL = 107;

  private static final int LAYOUT_FRAGMENTSTATICFILTERSLIST = 108;

  private static final int LAYOUT_FRAGMENTURLSETTINGS = 109;

  private static final int LAYOUT_FRAGMENTUSERIMPERSONATION = 110;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 111;

  private static final int LAYOUT_FRAGMENTWOLABOR = 112;

  private static final int LAYOUT_FRAGMENTWOMATERIAL = 113;

  private static final int LAYOUT_FRAGMENTWORKCOMMENTS = 114;

  private static final int LAYOUT_FRAGMENTWORKFILES = 115;

  private static final int LAYOUT_FRAGMENTWORKORDERDETAILREADING = 116;

  private static final int LAYOUT_IMPERSONATIONBANNERLAYOUT = 117;

  private static final int LAYOUT_INSPECTIONSLISTCARD = 118;

  private static final int LAYOUT_INSPECTIONSLISTITEM = 119;

  private static final int LAYOUT_INSPECTIONSQUESTIONBUTTONITEM = 120;

  private static final int LAYOUT_ITEMBARCODEADDLAYOUT = 121;

  private static final int LAYOUT_ITEMBARCODELAYOUT = 122;

  private static final int LAYOUT_ITEMBARCODESHOWMORELAYOUT = 123;

  private static final int LAYOUT_ITEMCAROUSEL = 124;

  private static final int LAYOUT_ITEMGROUPBYLISTHEADER = 125;

  private static final int LAYOUT_LABORITEM = 126;

  private static final int LAYOUT_LOADERSETTINGSFRAGMENT = 127;

  private static final int LAYOUT_LOADERSETTINGSTOGGLE = 128;

  private static final int LAYOUT_LOADINGTASKITEM = 129;

  private static final int LAYOUT_MATERIALITEM = 130;

  private static final int LAYOUT_MATERIALTEMPLATELISTITEM = 131;

  private static final int LAYOUT_NUMBERREADINGSECTIONLAYOUT = 132;

  private static final int LAYOUT_OFFLINELASTFIVEDAYSMSGUI = 133;

  private static final int LAYOUT_OFFLINEMSGMATERIALTEMPLATE = 134;

  private static final int LAYOUT_OFFLINETASKDOWNLOADUI = 135;

  private static final int LAYOUT_PERSISTENTTIMERBANNERLAYOUT = 136;

  private static final int LAYOUT_PMTASKDETAILFRAGMENT = 137;

  /**
   * This is one of three layouts whose binding is built from a View array. write wraps the single
   * root view in a one-element array for it, while the View-array method passes the caller's array
   * on as it is.
   */
  private static final int LAYOUT_PMTASKLISTCARD = 138;

  private static final int LAYOUT_PMTASKLISTITEM = 139;

  private static final int LAYOUT_PMTASKSTEPSSECTIONBUTTONITEM = 140;

  private static final int LAYOUT_PROPERTYGROUPHEADERROW = 141;

  private static final int LAYOUT_PROPERTYGROUPITEMROW = 142;

  private static final int LAYOUT_PROPERTYLISTROWITEM = 143;

  private static final int LAYOUT_QUESTIONLAYOUTITEM = 144;

  private static final int LAYOUT_QUESTIONLISTFOOTERLAYOUT = 145;

  private static final int LAYOUT_QUESTIONLISTITEM = 146;

  private static final int LAYOUT_READINGSHISTORYITEM = 147;

  private static final int LAYOUT_SECTIONLISTITEM = 148;

  /**
   * Second of the three array-built layouts. Both binding methods have a case for index 149, and
   * those two cases have to stay consistent with each other.
   */
  private static final int LAYOUT_SERVICEHISTORYLISTCARD = 149;

  private static final int LAYOUT_SHOWMORELAYOUTITEM = 150;

  private static final int LAYOUT_SINGLEQUESTIONBOTTOMLAYOUT = 151;

  private static final int LAYOUT_SINGLEQUESTIONTOPLAYOUT = 152;

  private static final int LAYOUT_STATICFILTERSLISTITEMLAYOUT = 153;

  private static final int LAYOUT_TABSOFFLINEMESSAGE = 154;

  private static final int LAYOUT_TOPBARLAYOUT = 155;

  private static final int LAYOUT_TOPBARTITLEBACKLAYOUT = 156;

  /**
   * top_bar_title_back_layout_old is a separate layout at 157, next to top_bar_title_back_layout
   * at 156. The _old suffix is part of its name and of its tag,
   * layout/top_bar_title_back_layout_old_0.
   */
  private static final int LAYOUT_TOPBARTITLEBACKLAYOUTOLD = 157;

  private static final int LAYOUT_WORKCOMMENTITEM = 158;

  private static final int LAYOUT_WORKFILEITEM = 159;

  /**
   * Third array-built layout, at index 160. work_list_item at 161 is a different layout and is
   * bound from a plain view.
   */
  private static final int LAYOUT_WORKLISTCARD = 160;

  private static final int LAYOUT_WORKLISTITEM = 161;

  /**
   * 162 is the highest index and equals the capacity given to both the SparseIntArray and the tag
   * HashMap. A new layout needs four changes to be fully supported: index 163, a put in the static
   * block below, a case in write, and an sKeys entry.
   */
  private static final int LAYOUT_WORKORDERDETAILFRAGMENTNEW = 162;

  static {
    // Runs once when the class is initialized, before any of its methods execute, and fills the
    // id-to-index table with 162 entries. The capacity of 162 given above holds them without
    // growing. SparseIntArray keeps its keys sorted and finds them by binary search, so the order
    // of these puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.activity_attachments_preview_carousel, LAYOUT_ACTIVITYATTACHMENTSPREVIEWCAROUSEL);
    // Keys are R.layout resource ids and values are the local indexes. The value side is what the
    // switch statements in write and the View-array method switch on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.activity_communication, LAYOUT_ACTIVITYCOMMUNICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.activity_edit_image, LAYOUT_ACTIVITYEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    // activity_list maps to 6. A second put with the same resource id would replace the earlier
    // value rather than add an entry, so the table keeps exactly one index per id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.activity_login_main, LAYOUT_ACTIVITYLOGINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.activity_nte_accept_decline, LAYOUT_ACTIVITYNTEACCEPTDECLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.activity_readings_history, LAYOUT_ACTIVITYREADINGSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.activity_select_property, LAYOUT_ACTIVITYSELECTPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.activity_task_detail, LAYOUT_ACTIVITYTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.add_image_empty_layout, LAYOUT_ADDIMAGEEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.add_image_icon_layout, LAYOUT_ADDIMAGEICONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.add_image_thumbnail_layout, LAYOUT_ADDIMAGETHUMBNAILLAYOUT);
    // add_work_fragment does not start with fragment_, but it is registered the same way. Its
    // index comes from the alphabetical position of its name, not from any prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.add_work_fragment, LAYOUT_ADDWORKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.all_status_item, LAYOUT_ALLSTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.all_task_item, LAYOUT_ALLTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.all_tasks_list_item, LAYOUT_ALLTASKSLISTITEM);
    // Trace: write called with R.layout.bottom_sheet_item_assettypes gets 19 from this entry.
    // Because 19 is above 0, the view's tag is then read and compared with
    // layout/bottom_sheet_item_assettypes_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.bottom_sheet_item_assettypes, LAYOUT_BOTTOMSHEETITEMASSETTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.bottom_sheet_item_assignees, LAYOUT_BOTTOMSHEETITEMASSIGNEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.bottom_sheet_item_audiences, LAYOUT_BOTTOMSHEETITEMAUDIENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.bottom_sheet_item_buildings, LAYOUT_BOTTOMSHEETITEMBUILDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.bottom_sheet_item_categories, LAYOUT_BOTTOMSHEETITEMCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.bottom_sheet_item_category, LAYOUT_BOTTOMSHEETITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.bottom_sheet_item_choice, LAYOUT_BOTTOMSHEETITEMCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.bottom_sheet_item_comments, LAYOUT_BOTTOMSHEETITEMCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.bottom_sheet_item_companies, LAYOUT_BOTTOMSHEETITEMCOMPANIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.bottom_sheet_item_countries, LAYOUT_BOTTOMSHEETITEMCOUNTRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.bottom_sheet_item_equipments, LAYOUT_BOTTOMSHEETITEMEQUIPMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.bottom_sheet_item_floors, LAYOUT_BOTTOMSHEETITEMFLOORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.bottom_sheet_item_labor_rates, LAYOUT_BOTTOMSHEETITEMLABORRATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.bottom_sheet_item_material_categories, LAYOUT_BOTTOMSHEETITEMMATERIALCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.bottom_sheet_item_region, LAYOUT_BOTTOMSHEETITEMREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.bottom_sheet_item_reporters, LAYOUT_BOTTOMSHEETITEMREPORTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.bottom_sheet_item_suites, LAYOUT_BOTTOMSHEETITEMSUITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.bottom_sheet_item_templates, LAYOUT_BOTTOMSHEETITEMTEMPLATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.bottom_sheet_selectable_item, LAYOUT_BOTTOMSHEETSELECTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.button_with_loader_phoenix, LAYOUT_BUTTONWITHLOADERPHOENIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.dialog_generic_alert, LAYOUT_DIALOGGENERICALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.dynamic_filter, LAYOUT_DYNAMICFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.edit_pin_buttons_phoenix, LAYOUT_EDITPINBUTTONSPHOENIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.equipment_detail_fragment, LAYOUT_EQUIPMENTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.equipment_home_list_item, LAYOUT_EQUIPMENTHOMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.equipment_list_item, LAYOUT_EQUIPMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.equipment_service_history_item, LAYOUT_EQUIPMENTSERVICEHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.filter_fragment, LAYOUT_FILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.filter_fragment_plus, LAYOUT_FILTERFRAGMENTPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.filter_item, LAYOUT_FILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.footer_item_pmtask_steps_list, LAYOUT_FOOTERITEMPMTASKSTEPSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.form_question_answer_item, LAYOUT_FORMQUESTIONANSWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_add_equipment, LAYOUT_FRAGMENTADDEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_add_labor_hour, LAYOUT_FRAGMENTADDLABORHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_add_material, LAYOUT_FRAGMENTADDMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_all_assignees_list, LAYOUT_FRAGMENTALLASSIGNEESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_all_assignees_list_plus, LAYOUT_FRAGMENTALLASSIGNEESLISTPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_all_building_list, LAYOUT_FRAGMENTALLBUILDINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_all_companies_list, LAYOUT_FRAGMENTALLCOMPANIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_all_filters_and_sorting, LAYOUT_FRAGMENTALLFILTERSANDSORTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_all_status_list, LAYOUT_FRAGMENTALLSTATUSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_assignees_list_bottom_sheet_dialog, LAYOUT_FRAGMENTASSIGNEESLISTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_building_list_bottom_sheet_dialog, LAYOUT_FRAGMENTBUILDINGLISTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_choice_list_bottom_sheet_dialog, LAYOUT_FRAGMENTCHOICELISTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_choose_assettype_list, LAYOUT_FRAGMENTCHOOSEASSETTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_choose_category_list, LAYOUT_FRAGMENTCHOOSECATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_choose_equipment_list, LAYOUT_FRAGMENTCHOOSEEQUIPMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_choose_material, LAYOUT_FRAGMENTCHOOSEMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_choose_material_category_list, LAYOUT_FRAGMENTCHOOSEMATERIALCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_companies_list_bottom_sheet_dialog, LAYOUT_FRAGMENTCOMPANIESLISTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_create_equipment, LAYOUT_FRAGMENTCREATEEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_create_message, LAYOUT_FRAGMENTCREATEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_edit_details_sheet_dialog, LAYOUT_FRAGMENTEDITDETAILSSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_empty_filtered_list, LAYOUT_FRAGMENTEMPTYFILTEREDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_equipment_service_history, LAYOUT_FRAGMENTEQUIPMENTSERVICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_fullscreen_plans_phoenix, LAYOUT_FRAGMENTFULLSCREENPLANSPHOENIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_help_bottom_sheet_dialog, LAYOUT_FRAGMENTHELPBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_inspection_detail, LAYOUT_FRAGMENTINSPECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_inspection_question_overview, LAYOUT_FRAGMENTINSPECTIONQUESTIONOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_inspection_single_question_view, LAYOUT_FRAGMENTINSPECTIONSINGLEQUESTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_issue_type_filter, LAYOUT_FRAGMENTISSUETYPEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_issuetypes_list_bottom_sheet_dialog, LAYOUT_FRAGMENTISSUETYPESLISTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_list_bottom_sheet_dialog, LAYOUT_FRAGMENTLISTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_list_filtering, LAYOUT_FRAGMENTLISTFILTERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_list_plus, LAYOUT_FRAGMENTLISTPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_login_email, LAYOUT_FRAGMENTLOGINEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_message_detail, LAYOUT_FRAGMENTMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_nte, LAYOUT_FRAGMENTNTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_nte_accept_decline, LAYOUT_FRAGMENTNTEACCEPTDECLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_on_complete_form, LAYOUT_FRAGMENTONCOMPLETEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_pmtask_notes, LAYOUT_FRAGMENTPMTASKNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_pmtask_parts, LAYOUT_FRAGMENTPMTASKPARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_pmtask_steps, LAYOUT_FRAGMENTPMTASKSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_pmtask_wo, LAYOUT_FRAGMENTPMTASKWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_priority_bottom_sheet_dialog, LAYOUT_FRAGMENTPRIORITYBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_properties_filter, LAYOUT_FRAGMENTPROPERTIESFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_property_selection, LAYOUT_FRAGMENTPROPERTYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_question_bottom_list, LAYOUT_FRAGMENTQUESTIONBOTTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_question_complete_incomplete, LAYOUT_FRAGMENTQUESTIONCOMPLETEINCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_question_done, LAYOUT_FRAGMENTQUESTIONDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_question_good_fair_poor, LAYOUT_FRAGMENTQUESTIONGOODFAIRPOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_question_input_type, LAYOUT_FRAGMENTQUESTIONINPUTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_question_multi_select, LAYOUT_FRAGMENTQUESTIONMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_question_pass_fail, LAYOUT_FRAGMENTQUESTIONPASSFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_question_ratting, LAYOUT_FRAGMENTQUESTIONRATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_question_yes_no, LAYOUT_FRAGMENTQUESTIONYESNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_regions_list_bottom_sheet_dialog, LAYOUT_FRAGMENTREGIONSLISTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_selected_material, LAYOUT_FRAGMENTSELECTEDMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_static_filters_list, LAYOUT_FRAGMENTSTATICFILTERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_url_settings, LAYOUT_FRAGMENTURLSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_user_impersonation, LAYOUT_FRAGMENTUSERIMPERSONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_wo_labor, LAYOUT_FRAGMENTWOLABOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_wo_material, LAYOUT_FRAGMENTWOMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_work_comments, LAYOUT_FRAGMENTWORKCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_work_files, LAYOUT_FRAGMENTWORKFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.fragment_work_order_detail_reading, LAYOUT_FRAGMENTWORKORDERDETAILREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.impersonation_banner_layout, LAYOUT_IMPERSONATIONBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.inspections_list_card, LAYOUT_INSPECTIONSLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.inspections_list_item, LAYOUT_INSPECTIONSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.inspections_question_button_item, LAYOUT_INSPECTIONSQUESTIONBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.item_barcode_add_layout, LAYOUT_ITEMBARCODEADDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.item_barcode_layout, LAYOUT_ITEMBARCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.item_barcode_showmore_layout, LAYOUT_ITEMBARCODESHOWMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.item_carousel, LAYOUT_ITEMCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.item_group_by_list_header, LAYOUT_ITEMGROUPBYLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.labor_item, LAYOUT_LABORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.loader_settings_fragment, LAYOUT_LOADERSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.loader_settings_toggle, LAYOUT_LOADERSETTINGSTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.loading_task_item, LAYOUT_LOADINGTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.material_item, LAYOUT_MATERIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.material_template_list_item, LAYOUT_MATERIALTEMPLATELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.number_reading_section_layout, LAYOUT_NUMBERREADINGSECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.offline_last_five_days_msg_ui, LAYOUT_OFFLINELASTFIVEDAYSMSGUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.offline_msg_material_template, LAYOUT_OFFLINEMSGMATERIALTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.offline_task_download_ui, LAYOUT_OFFLINETASKDOWNLOADUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.persistent_timer_banner_layout, LAYOUT_PERSISTENTTIMERBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.pmtask_detail_fragment, LAYOUT_PMTASKDETAILFRAGMENT);
    // pmtask_list_card is registered here like any other layout. What makes it different, binding
    // through a View array, lives only in the switch cases, not in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.pmtask_list_card, LAYOUT_PMTASKLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.pmtask_list_item, LAYOUT_PMTASKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.pmtask_steps_section_button_item, LAYOUT_PMTASKSTEPSSECTIONBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.property_group_header_row, LAYOUT_PROPERTYGROUPHEADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.property_group_item_row, LAYOUT_PROPERTYGROUPITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.property_list_row_item, LAYOUT_PROPERTYLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.question_layout_item, LAYOUT_QUESTIONLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.question_list_footer_layout, LAYOUT_QUESTIONLISTFOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.question_list_item, LAYOUT_QUESTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.readings_history_item, LAYOUT_READINGSHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.section_list_item, LAYOUT_SECTIONLISTITEM);
    // service_history_list_card must appear here for its View-array case to be reachable. An id
    // missing from this table makes both binding methods return null before they reach their
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.service_history_list_card, LAYOUT_SERVICEHISTORYLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.show_more_layout_item, LAYOUT_SHOWMORELAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.single_question_bottom_layout, LAYOUT_SINGLEQUESTIONBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.single_question_top_layout, LAYOUT_SINGLEQUESTIONTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.static_filters_list_item_layout, LAYOUT_STATICFILTERSLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.tabs_offline_message, LAYOUT_TABSOFFLINEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.top_bar_layout, LAYOUT_TOPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.top_bar_title_back_layout, LAYOUT_TOPBARTITLEBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.top_bar_title_back_layout_old, LAYOUT_TOPBARTITLEBACKLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.work_comment_item, LAYOUT_WORKCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.work_file_item, LAYOUT_WORKFILEITEM);
    // work_list_card is the last of the three array-built layouts to be registered. Without this
    // put, the View-array method would return null for it even though it has a case for index 160.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.work_list_card, LAYOUT_WORKLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.work_list_item, LAYOUT_WORKLISTITEM);
    // Last of the 162 puts. For any id not added in this block, INTERNAL_LAYOUT_ID_LOOKUP.get
    // returns 0, so both binding methods return null for it without reading a tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branedex.prism1.R.layout.work_order_detail_fragment_new, LAYOUT_WORKORDERDETAILFRAGMENTNEW);
  }

  /**
   * Binds a single root view. It resolves layoutId to a local index, and the case for that index
   * compares the view's tag with the one string it accepts, then returns a new binding of the
   * matching class. An unknown layout gives null, while a known layout with a missing or different
   * tag throws, so the two situations can be told apart. For example, R.layout.activity_home with
   * tag layout/activity_home_0 gives an ActivityHomeBinding, and the same id with tag
   * layout/activity_list_0 throws IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding write(FilterOrgEmployeeAssigneeEntityCompanion component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the id is absent, and no layout uses index 0, so 0 serves
    // as the not-found signal.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a known layout gets as far as reading the tag. For an unknown id the view is never
    // touched, so even a null view or an untagged view just gives null. For a known id, a null
    // view fails with NullPointerException at getTag.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by all the cases. Its type is Object, and the cases
      // compare it with string literals.
      final Object tag = view.getTag();
      // A missing tag is caught before the switch, so every known layout fails the same way: with
      // this RuntimeException, rather than the IllegalArgumentException the cases use for a wrong
      // tag.
      if(tag == null) {
        // Both exceptions are unchecked. IllegalArgumentException extends RuntimeException, so a
        // caller that catches RuntimeException handles a missing tag and a wrong tag alike.
        throw new RuntimeException("view must have a tag");
      }
      // There is a case here for all 162 indexes. Every case ends in a return or a throw, so
      // control never falls into the next case and never reaches the final return null once a
      // known index has been found.
      switch(localizedLayoutId) {
        // The case labels are the constants above. This case runs for
        // R.layout.activity_attachments_preview_carousel, the id stored against index 1.
        case  LAYOUT_ACTIVITYATTACHMENTSPREVIEWCAROUSEL: {
          // The literal is written first in the equals call, which would cope with a null tag;
          // here the tag is already known to be non-null. A tag of another type, such as an
          // Integer, compares unequal and leads to the throw below.
          if ("layout/activity_attachments_preview_carousel_0".equals(tag)) {
            // The component argument is passed to the binding constructor unchanged. A new binding
            // object is created on every call, and nothing is cached in this class.
            return new ActivityAttachmentsPreviewCarouselBinding(component, view);
          }
          // The message names the expected layout and appends the received tag. String
          // concatenation calls the tag's toString, so a tag of layout/activity_home_0 reaching
          // this case produces a message ending in Received: layout/activity_home_0.
          throw new IllegalArgumentException("The tag for activity_attachments_preview_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNICATION: {
          if ("layout/activity_communication_0".equals(tag)) {
            return new ActivityCommunicationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_communication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITIMAGE: {
          if ("layout/activity_edit_image_0".equals(tag)) {
            return new ActivityEditImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            // Worked case: layoutId R.layout.activity_home gives index 4, the tag
            // layout/activity_home_0 passes the comparison, and this line returns an
            // ActivityHomeBinding.
            return new ActivityHomeBinding(component, view);
          }
          // A view inflated from another layout carries that layout's tag. Passing such a view
          // with the activity_home id lands here and throws, instead of producing a binding of the
          // wrong class for the view.
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          // The accepted tag is layout/, then the layout name, then _0. Because equals is exact
          // and case-sensitive, a tag with a trailing space, different letter case or no _0 suffix
          // goes to the throw.
          if ("layout/activity_list_0".equals(tag)) {
            return new ActivityListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMAIN: {
          if ("layout/activity_login_main_0".equals(tag)) {
            return new ActivityLoginMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_main is invalid. Received: " + tag);
        }
        // activity_nte_accept_decline, at index 8, and fragment_nte_accept_decline, at index 88,
        // share a name ending. They still have separate ids, tags and binding classes, so neither
        // one's view is accepted by the other's case.
        case  LAYOUT_ACTIVITYNTEACCEPTDECLINE: {
          if ("layout/activity_nte_accept_decline_0".equals(tag)) {
            return new ActivityNteAcceptDeclineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nte_accept_decline is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADINGSHISTORY: {
          if ("layout/activity_readings_history_0".equals(tag)) {
            return new ActivityReadingsHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_readings_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPROPERTY: {
          if ("layout/activity_select_property_0".equals(tag)) {
            return new ActivitySelectPropertyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_property is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKDETAIL: {
          if ("layout/activity_task_detail_0".equals(tag)) {
            return new ActivityTaskDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_detail is invalid. Received: " + tag);
        }
        // The layout name add_image_empty_layout already ends in _layout, and the expected tag
        // still adds _0 after it: layout/add_image_empty_layout_0.
        case  LAYOUT_ADDIMAGEEMPTYLAYOUT: {
          if ("layout/add_image_empty_layout_0".equals(tag)) {
            return new AddImageEmptyLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for add_image_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDIMAGEICONLAYOUT: {
          if ("layout/add_image_icon_layout_0".equals(tag)) {
            return new AddImageIconLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for add_image_icon_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDIMAGETHUMBNAILLAYOUT: {
          if ("layout/add_image_thumbnail_layout_0".equals(tag)) {
            return new AddImageThumbnailLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for add_image_thumbnail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDWORKFRAGMENT: {
          if ("layout/add_work_fragment_0".equals(tag)) {
            return new AddWorkFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for add_work_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLSTATUSITEM: {
          if ("layout/all_status_item_0".equals(tag)) {
            return new AllStatusItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for all_status_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLTASKITEM: {
          if ("layout/all_task_item_0".equals(tag)) {
            return new AllTaskItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for all_task_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLTASKSLISTITEM: {
          if ("layout/all_tasks_list_item_0".equals(tag)) {
            return new AllTasksListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for all_tasks_list_item is invalid. Received: " + tag);
        }
        // The bottom_sheet_ item layouts start here and run through index 37. Each has its own tag
        // and binding class, even where names differ by a single word, as with category and
        // categories below.
        case  LAYOUT_BOTTOMSHEETITEMASSETTYPES: {
          if ("layout/bottom_sheet_item_assettypes_0".equals(tag)) {
            return new BottomSheetItemAssettypesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_item_assettypes is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETITEMASSIGNEES: {
          if ("layout/bottom_sheet_item_assignees_0".equals(tag)) {
            return new BottomSheetItemAssigneesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_item_assignees is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETITEMAUDIENCES: {
          if ("layout/bottom_sheet_item_audiences_0".equals(tag)) {
            return new BottomSheetItemAudiencesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_item_audiences is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETITEMBUILDINGS: {
          if ("layout/bottom_sheet_item_buildings_0".equals(tag)) {
            return new BottomSheetItemBuildingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_item_buildings is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETITEMCATEGORIES: {
          if ("layout/bottom_sheet_item_categories_0".equals(tag)) {
            return new BottomSheetItemCategoriesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_item_categories is invalid. Received: " + tag);
        }
        // bottom_sheet_item_category and bottom_sheet_item_categories are different layouts. The
        // tag layout/bottom_sheet_item_categories_0 fails this comparison and throws; it does not
        // produce a BottomSheetItemCategoryBinding.
        case  LAYOUT_BOTTOMSHEETITEMCATEGORY: {
          if ("layout/bottom_sheet_item_category_0".equals(tag)) {
            return new BottomSheetItemCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETITEMCHOICE: {
          if ("layout/bottom_sheet_item_choice_0".equals(tag)) {
            return new BottomSheetItemChoiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_item_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETITEMCOMMENTS: {
          if ("layout/bottom_sheet_item_comments_0".equals(tag)) {
            return new BottomSheetItemCommentsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_item_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETITEMCOMPANIES: {
          if ("layout/bottom_sheet_item_companies_0".equals(tag)) {
            return new BottomSheetItemCompaniesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_item_companies is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETITEMCOUNTRIES: {
          if ("layout/bottom_sheet_item_countries_0".equals(tag)) {
            return new BottomSheetItemCountriesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_item_countries is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETITEMEQUIPMENTS: {
          if ("layout/bottom_sheet_item_equipments_0".equals(tag)) {
            return new BottomSheetItemEquipmentsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_item_equipments is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETITEMFLOORS: {
          if ("layout/bottom_sheet_item_floors_0".equals(tag)) {
            return new BottomSheetItemFloorsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_item_floors is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETITEMLABORRATES: {
          if ("layout/bottom_sheet_item_labor_rates_0".equals(tag)) {
            return new BottomSheetItemLaborRatesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_item_labor_rates is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETITEMMATERIALCATEGORIES: {
          if ("layout/bottom_sheet_item_material_categories_0".equals(tag)) {
            return new BottomSheetItemMaterialCategoriesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_item_material_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETITEMREGION: {
          if ("layout/bottom_sheet_item_region_0".equals(tag)) {
            return new BottomSheetItemRegionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_item_region is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETITEMREPORTERS: {
          if ("layout/bottom_sheet_item_reporters_0".equals(tag)) {
            return new BottomSheetItemReportersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_item_reporters is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETITEMSUITES: {
          if ("layout/bottom_sheet_item_suites_0".equals(tag)) {
            return new BottomSheetItemSuitesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_item_suites is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETITEMTEMPLATES: {
          if ("layout/bottom_sheet_item_templates_0".equals(tag)) {
            return new BottomSheetItemTemplatesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_item_templates is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSELECTABLEITEM: {
          if ("layout/bottom_sheet_selectable_item_0".equals(tag)) {
            return new BottomSheetSelectableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_selectable_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONWITHLOADERPHOENIX: {
          if ("layout/button_with_loader_phoenix_0".equals(tag)) {
            return new ButtonWithLoaderPhoenixBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button_with_loader_phoenix is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGENERICALERT: {
          if ("layout/dialog_generic_alert_0".equals(tag)) {
            return new DialogGenericAlertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_generic_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICFILTER: {
          if ("layout/dynamic_filter_0".equals(tag)) {
            return new DynamicFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITPINBUTTONSPHOENIX: {
          if ("layout/edit_pin_buttons_phoenix_0".equals(tag)) {
            return new EditPinButtonsPhoenixBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_pin_buttons_phoenix is invalid. Received: " + tag);
        }
        case  LAYOUT_EQUIPMENTDETAILFRAGMENT: {
          if ("layout/equipment_detail_fragment_0".equals(tag)) {
            return new EquipmentDetailFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for equipment_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EQUIPMENTHOMELISTITEM: {
          if ("layout/equipment_home_list_item_0".equals(tag)) {
            return new EquipmentHomeListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for equipment_home_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EQUIPMENTLISTITEM: {
          if ("layout/equipment_list_item_0".equals(tag)) {
            return new EquipmentListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for equipment_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EQUIPMENTSERVICEHISTORYITEM: {
          if ("layout/equipment_service_history_item_0".equals(tag)) {
            return new EquipmentServiceHistoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for equipment_service_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERFRAGMENT: {
          if ("layout/filter_fragment_0".equals(tag)) {
            return new FilterFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERFRAGMENTPLUS: {
          if ("layout/filter_fragment_plus_0".equals(tag)) {
            return new FilterFragmentPlusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_fragment_plus is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERITEM: {
          if ("layout/filter_item_0".equals(tag)) {
            return new FilterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERITEMPMTASKSTEPSLIST: {
          if ("layout/footer_item_pmtask_steps_list_0".equals(tag)) {
            return new FooterItemPmtaskStepsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_item_pmtask_steps_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMQUESTIONANSWERITEM: {
          if ("layout/form_question_answer_item_0".equals(tag)) {
            return new FormQuestionAnswerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for form_question_answer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDEQUIPMENT: {
          if ("layout/fragment_add_equipment_0".equals(tag)) {
            return new FragmentAddEquipmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDLABORHOUR: {
          if ("layout/fragment_add_labor_hour_0".equals(tag)) {
            return new FragmentAddLaborHourBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_labor_hour is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDMATERIAL: {
          if ("layout/fragment_add_material_0".equals(tag)) {
            return new FragmentAddMaterialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_material is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLASSIGNEESLIST: {
          if ("layout/fragment_all_assignees_list_0".equals(tag)) {
            return new FragmentAllAssigneesListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_assignees_list is invalid. Received: " + tag);
        }
        // fragment_all_assignees_list_plus has its own index, 55, separate from
        // fragment_all_assignees_list at 54. The plus layout's longer tag does not match the
        // shorter literal in the previous case, because the comparison covers the whole string.
        case  LAYOUT_FRAGMENTALLASSIGNEESLISTPLUS: {
          if ("layout/fragment_all_assignees_list_plus_0".equals(tag)) {
            return new FragmentAllAssigneesListPlusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_assignees_list_plus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLBUILDINGLIST: {
          if ("layout/fragment_all_building_list_0".equals(tag)) {
            return new FragmentAllBuildingListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_building_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLCOMPANIESLIST: {
          if ("layout/fragment_all_companies_list_0".equals(tag)) {
            return new FragmentAllCompaniesListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_companies_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLFILTERSANDSORTING: {
          if ("layout/fragment_all_filters_and_sorting_0".equals(tag)) {
            return new FragmentAllFiltersAndSortingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_filters_and_sorting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLSTATUSLIST: {
          if ("layout/fragment_all_status_list_0".equals(tag)) {
            return new FragmentAllStatusListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_status_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSIGNEESLISTBOTTOMSHEETDIALOG: {
          if ("layout/fragment_assignees_list_bottom_sheet_dialog_0".equals(tag)) {
            return new FragmentAssigneesListBottomSheetDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assignees_list_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUILDINGLISTBOTTOMSHEETDIALOG: {
          if ("layout/fragment_building_list_bottom_sheet_dialog_0".equals(tag)) {
            return new FragmentBuildingListBottomSheetDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_building_list_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOICELISTBOTTOMSHEETDIALOG: {
          if ("layout/fragment_choice_list_bottom_sheet_dialog_0".equals(tag)) {
            return new FragmentChoiceListBottomSheetDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choice_list_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEASSETTYPELIST: {
          if ("layout/fragment_choose_assettype_list_0".equals(tag)) {
            return new FragmentChooseAssettypeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_assettype_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSECATEGORYLIST: {
          if ("layout/fragment_choose_category_list_0".equals(tag)) {
            return new FragmentChooseCategoryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEEQUIPMENTLIST: {
          if ("layout/fragment_choose_equipment_list_0".equals(tag)) {
            return new FragmentChooseEquipmentListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_equipment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEMATERIAL: {
          if ("layout/fragment_choose_material_0".equals(tag)) {
            return new FragmentChooseMaterialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_material is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEMATERIALCATEGORYLIST: {
          if ("layout/fragment_choose_material_category_list_0".equals(tag)) {
            return new FragmentChooseMaterialCategoryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_material_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPANIESLISTBOTTOMSHEETDIALOG: {
          if ("layout/fragment_companies_list_bottom_sheet_dialog_0".equals(tag)) {
            return new FragmentCompaniesListBottomSheetDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_companies_list_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEEQUIPMENT: {
          if ("layout/fragment_create_equipment_0".equals(tag)) {
            return new FragmentCreateEquipmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEMESSAGE: {
          if ("layout/fragment_create_message_0".equals(tag)) {
            return new FragmentCreateMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITDETAILSSHEETDIALOG: {
          if ("layout/fragment_edit_details_sheet_dialog_0".equals(tag)) {
            return new FragmentEditDetailsSheetDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_details_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPTYFILTEREDLIST: {
          if ("layout/fragment_empty_filtered_list_0".equals(tag)) {
            return new FragmentEmptyFilteredListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty_filtered_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEQUIPMENTSERVICEHISTORY: {
          if ("layout/fragment_equipment_service_history_0".equals(tag)) {
            return new FragmentEquipmentServiceHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equipment_service_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLSCREENPLANSPHOENIX: {
          if ("layout/fragment_fullscreen_plans_phoenix_0".equals(tag)) {
            return new FragmentFullscreenPlansPhoenixBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fullscreen_plans_phoenix is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPBOTTOMSHEETDIALOG: {
          if ("layout/fragment_help_bottom_sheet_dialog_0".equals(tag)) {
            return new FragmentHelpBottomSheetDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSPECTIONDETAIL: {
          if ("layout/fragment_inspection_detail_0".equals(tag)) {
            return new FragmentInspectionDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspection_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSPECTIONQUESTIONOVERVIEW: {
          if ("layout/fragment_inspection_question_overview_0".equals(tag)) {
            return new FragmentInspectionQuestionOverviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspection_question_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSPECTIONSINGLEQUESTIONVIEW: {
          if ("layout/fragment_inspection_single_question_view_0".equals(tag)) {
            return new FragmentInspectionSingleQuestionViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspection_single_question_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTISSUETYPEFILTER: {
          if ("layout/fragment_issue_type_filter_0".equals(tag)) {
            return new FragmentIssueTypeFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_issue_type_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTISSUETYPESLISTBOTTOMSHEETDIALOG: {
          if ("layout/fragment_issuetypes_list_bottom_sheet_dialog_0".equals(tag)) {
            return new FragmentIssuetypesListBottomSheetDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_issuetypes_list_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTBOTTOMSHEETDIALOG: {
          if ("layout/fragment_list_bottom_sheet_dialog_0".equals(tag)) {
            return new FragmentListBottomSheetDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTFILTERING: {
          if ("layout/fragment_list_filtering_0".equals(tag)) {
            return new FragmentListFilteringBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_filtering is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTPLUS: {
          if ("layout/fragment_list_plus_0".equals(tag)) {
            return new FragmentListPlusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_plus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINEMAIL: {
          if ("layout/fragment_login_email_0".equals(tag)) {
            return new FragmentLoginEmailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEDETAIL: {
          if ("layout/fragment_message_detail_0".equals(tag)) {
            return new FragmentMessageDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_detail is invalid. Received: " + tag);
        }
        // Round trip: the tag-lookup method maps layout/fragment_nte_0 to R.layout.fragment_nte.
        // Passing that id here selects index 87 and this case, which accepts that same tag.
        case  LAYOUT_FRAGMENTNTE: {
          if ("layout/fragment_nte_0".equals(tag)) {
            return new FragmentNteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nte is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNTEACCEPTDECLINE: {
          if ("layout/fragment_nte_accept_decline_0".equals(tag)) {
            return new FragmentNteAcceptDeclineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nte_accept_decline is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONCOMPLETEFORM: {
          if ("layout/fragment_on_complete_form_0".equals(tag)) {
            return new FragmentOnCompleteFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_complete_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPMTASKNOTES: {
          if ("layout/fragment_pmtask_notes_0".equals(tag)) {
            return new FragmentPmtaskNotesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pmtask_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPMTASKPARTS: {
          if ("layout/fragment_pmtask_parts_0".equals(tag)) {
            return new FragmentPmtaskPartsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pmtask_parts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPMTASKSTEPS: {
          if ("layout/fragment_pmtask_steps_0".equals(tag)) {
            return new FragmentPmtaskStepsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pmtask_steps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPMTASKWO: {
          if ("layout/fragment_pmtask_wo_0".equals(tag)) {
            return new FragmentPmtaskWoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pmtask_wo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIORITYBOTTOMSHEETDIALOG: {
          if ("layout/fragment_priority_bottom_sheet_dialog_0".equals(tag)) {
            return new FragmentPriorityBottomSheetDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_priority_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROPERTIESFILTER: {
          if ("layout/fragment_properties_filter_0".equals(tag)) {
            return new FragmentPropertiesFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_properties_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROPERTYSELECTION: {
          if ("layout/fragment_property_selection_0".equals(tag)) {
            return new FragmentPropertySelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_property_selection is invalid. Received: " + tag);
        }
        // Indexes 97 through 105 are the fragment_question_ layouts, one per question style. Each
        // has a separate binding class, so a view of one question layout cannot be bound as
        // another.
        case  LAYOUT_FRAGMENTQUESTIONBOTTOMLIST: {
          if ("layout/fragment_question_bottom_list_0".equals(tag)) {
            return new FragmentQuestionBottomListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_bottom_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONCOMPLETEINCOMPLETE: {
          if ("layout/fragment_question_complete_incomplete_0".equals(tag)) {
            return new FragmentQuestionCompleteIncompleteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_complete_incomplete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONDONE: {
          if ("layout/fragment_question_done_0".equals(tag)) {
            return new FragmentQuestionDoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_done is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONGOODFAIRPOOR: {
          if ("layout/fragment_question_good_fair_poor_0".equals(tag)) {
            return new FragmentQuestionGoodFairPoorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_good_fair_poor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONINPUTTYPE: {
          if ("layout/fragment_question_input_type_0".equals(tag)) {
            return new FragmentQuestionInputTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_input_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONMULTISELECT: {
          if ("layout/fragment_question_multi_select_0".equals(tag)) {
            return new FragmentQuestionMultiSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_multi_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONPASSFAIL: {
          if ("layout/fragment_question_pass_fail_0".equals(tag)) {
            return new FragmentQuestionPassFailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_pass_fail is invalid. Received: " + tag);
        }
        // The name fragment_question_ratting, spelled as shown, appears in the resource id, the
        // tag literal, the error message and the sKeys entry. Changing the spelling in one place
        // without the others breaks the match.
        case  LAYOUT_FRAGMENTQUESTIONRATTING: {
          if ("layout/fragment_question_ratting_0".equals(tag)) {
            return new FragmentQuestionRattingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_ratting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONYESNO: {
          if ("layout/fragment_question_yes_no_0".equals(tag)) {
            return new FragmentQuestionYesNoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_yes_no is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGIONSLISTBOTTOMSHEETDIALOG: {
          if ("layout/fragment_regions_list_bottom_sheet_dialog_0".equals(tag)) {
            return new FragmentRegionsListBottomSheetDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_regions_list_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTEDMATERIAL: {
          if ("layout/fragment_selected_material_0".equals(tag)) {
            return new FragmentSelectedMaterialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selected_material is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATICFILTERSLIST: {
          if ("layout/fragment_static_filters_list_0".equals(tag)) {
            return new FragmentStaticFiltersListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_static_filters_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTURLSETTINGS: {
          if ("layout/fragment_url_settings_0".equals(tag)) {
            return new FragmentUrlSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_url_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERIMPERSONATION: {
          if ("layout/fragment_user_impersonation_0".equals(tag)) {
            return new FragmentUserImpersonationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_impersonation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWOLABOR: {
          if ("layout/fragment_wo_labor_0".equals(tag)) {
            return new FragmentWoLaborBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wo_labor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWOMATERIAL: {
          if ("layout/fragment_wo_material_0".equals(tag)) {
            return new FragmentWoMaterialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wo_material is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKCOMMENTS: {
          if ("layout/fragment_work_comments_0".equals(tag)) {
            return new FragmentWorkCommentsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKFILES: {
          if ("layout/fragment_work_files_0".equals(tag)) {
            return new FragmentWorkFilesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_files is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKORDERDETAILREADING: {
          if ("layout/fragment_work_order_detail_reading_0".equals(tag)) {
            return new FragmentWorkOrderDetailReadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_order_detail_reading is invalid. Received: " + tag);
        }
        // After the fragment_ block, indexes 117 to 162 cover banner, item, list and top bar
        // layouts. They follow the same rule of one accepted tag per case.
        case  LAYOUT_IMPERSONATIONBANNERLAYOUT: {
          if ("layout/impersonation_banner_layout_0".equals(tag)) {
            return new ImpersonationBannerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for impersonation_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INSPECTIONSLISTCARD: {
          if ("layout/inspections_list_card_0".equals(tag)) {
            return new InspectionsListCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inspections_list_card is invalid. Received: " + tag);
        }
        case  LAYOUT_INSPECTIONSLISTITEM: {
          if ("layout/inspections_list_item_0".equals(tag)) {
            return new InspectionsListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inspections_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INSPECTIONSQUESTIONBUTTONITEM: {
          if ("layout/inspections_question_button_item_0".equals(tag)) {
            return new InspectionsQuestionButtonItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inspections_question_button_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBARCODEADDLAYOUT: {
          if ("layout/item_barcode_add_layout_0".equals(tag)) {
            return new ItemBarcodeAddLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_barcode_add_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBARCODELAYOUT: {
          if ("layout/item_barcode_layout_0".equals(tag)) {
            return new ItemBarcodeLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_barcode_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBARCODESHOWMORELAYOUT: {
          if ("layout/item_barcode_showmore_layout_0".equals(tag)) {
            return new ItemBarcodeShowmoreLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_barcode_showmore_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAROUSEL: {
          if ("layout/item_carousel_0".equals(tag)) {
            return new ItemCarouselBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPBYLISTHEADER: {
          if ("layout/item_group_by_list_header_0".equals(tag)) {
            return new ItemGroupByListHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_by_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LABORITEM: {
          if ("layout/labor_item_0".equals(tag)) {
            return new LaborItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for labor_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADERSETTINGSFRAGMENT: {
          if ("layout/loader_settings_fragment_0".equals(tag)) {
            return new LoaderSettingsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loader_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADERSETTINGSTOGGLE: {
          if ("layout/loader_settings_toggle_0".equals(tag)) {
            return new LoaderSettingsToggleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loader_settings_toggle is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGTASKITEM: {
          if ("layout/loading_task_item_0".equals(tag)) {
            return new LoadingTaskItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_task_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MATERIALITEM: {
          if ("layout/material_item_0".equals(tag)) {
            return new MaterialItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for material_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MATERIALTEMPLATELISTITEM: {
          if ("layout/material_template_list_item_0".equals(tag)) {
            return new MaterialTemplateListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for material_template_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NUMBERREADINGSECTIONLAYOUT: {
          if ("layout/number_reading_section_layout_0".equals(tag)) {
            return new NumberReadingSectionLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for number_reading_section_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFLINELASTFIVEDAYSMSGUI: {
          if ("layout/offline_last_five_days_msg_ui_0".equals(tag)) {
            return new OfflineLastFiveDaysMsgUiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for offline_last_five_days_msg_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFLINEMSGMATERIALTEMPLATE: {
          if ("layout/offline_msg_material_template_0".equals(tag)) {
            return new OfflineMsgMaterialTemplateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for offline_msg_material_template is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFLINETASKDOWNLOADUI: {
          if ("layout/offline_task_download_ui_0".equals(tag)) {
            return new OfflineTaskDownloadUiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for offline_task_download_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSISTENTTIMERBANNERLAYOUT: {
          if ("layout/persistent_timer_banner_layout_0".equals(tag)) {
            return new PersistentTimerBannerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for persistent_timer_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PMTASKDETAILFRAGMENT: {
          if ("layout/pmtask_detail_fragment_0".equals(tag)) {
            return new PmtaskDetailFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pmtask_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PMTASKLISTCARD: {
          if ("layout/pmtask_list_card_0".equals(tag)) {
            // For this layout the binding is built from a one-element View array that wraps the
            // single root view. The View-array method builds the same class from the caller's
            // array.
            return new PmtaskListCardBinding(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for pmtask_list_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PMTASKLISTITEM: {
          if ("layout/pmtask_list_item_0".equals(tag)) {
            return new PmtaskListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pmtask_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PMTASKSTEPSSECTIONBUTTONITEM: {
          if ("layout/pmtask_steps_section_button_item_0".equals(tag)) {
            return new PmtaskStepsSectionButtonItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pmtask_steps_section_button_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTYGROUPHEADERROW: {
          if ("layout/property_group_header_row_0".equals(tag)) {
            return new PropertyGroupHeaderRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for property_group_header_row is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTYGROUPITEMROW: {
          if ("layout/property_group_item_row_0".equals(tag)) {
            return new PropertyGroupItemRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for property_group_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTYLISTROWITEM: {
          if ("layout/property_list_row_item_0".equals(tag)) {
            return new PropertyListRowItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for property_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONLAYOUTITEM: {
          if ("layout/question_layout_item_0".equals(tag)) {
            return new QuestionLayoutItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for question_layout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONLISTFOOTERLAYOUT: {
          if ("layout/question_list_footer_layout_0".equals(tag)) {
            return new QuestionListFooterLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for question_list_footer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONLISTITEM: {
          if ("layout/question_list_item_0".equals(tag)) {
            return new QuestionListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for question_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_READINGSHISTORYITEM: {
          if ("layout/readings_history_item_0".equals(tag)) {
            return new ReadingsHistoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for readings_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONLISTITEM: {
          if ("layout/section_list_item_0".equals(tag)) {
            return new SectionListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for section_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEHISTORYLISTCARD: {
          if ("layout/service_history_list_card_0".equals(tag)) {
            // Same one-element wrapping as pmtask_list_card. Any change to how this binding
            // receives its views has to be made in the View-array method's case for
            // service_history_list_card as well.
            return new ServiceHistoryListCardBinding(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for service_history_list_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWMORELAYOUTITEM: {
          if ("layout/show_more_layout_item_0".equals(tag)) {
            return new ShowMoreLayoutItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for show_more_layout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEQUESTIONBOTTOMLAYOUT: {
          if ("layout/single_question_bottom_layout_0".equals(tag)) {
            return new SingleQuestionBottomLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for single_question_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEQUESTIONTOPLAYOUT: {
          if ("layout/single_question_top_layout_0".equals(tag)) {
            return new SingleQuestionTopLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for single_question_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STATICFILTERSLISTITEMLAYOUT: {
          if ("layout/static_filters_list_item_layout_0".equals(tag)) {
            return new StaticFiltersListItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for static_filters_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TABSOFFLINEMESSAGE: {
          if ("layout/tabs_offline_message_0".equals(tag)) {
            return new TabsOfflineMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tabs_offline_message is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPBARLAYOUT: {
          if ("layout/top_bar_layout_0".equals(tag)) {
            return new TopBarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for top_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPBARTITLEBACKLAYOUT: {
          if ("layout/top_bar_title_back_layout_0".equals(tag)) {
            return new TopBarTitleBackLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for top_bar_title_back_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPBARTITLEBACKLAYOUTOLD: {
          // The _old layout's tag, layout/top_bar_title_back_layout_old_0, is rejected by the
          // previous case. So each of the two title-back top bar layouts binds only views carrying
          // its own tag.
          if ("layout/top_bar_title_back_layout_old_0".equals(tag)) {
            return new TopBarTitleBackLayoutOldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for top_bar_title_back_layout_old is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKCOMMENTITEM: {
          if ("layout/work_comment_item_0".equals(tag)) {
            return new WorkCommentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for work_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKFILEITEM: {
          if ("layout/work_file_item_0".equals(tag)) {
            return new WorkFileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for work_file_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKLISTCARD: {
          if ("layout/work_list_card_0".equals(tag)) {
            // Third and last layout that write wraps into a View array. work_list_item, in the
            // next case, is bound from the plain view.
            return new WorkListCardBinding(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for work_list_card is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKLISTITEM: {
          if ("layout/work_list_item_0".equals(tag)) {
            return new WorkListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for work_list_item is invalid. Received: " + tag);
        }
        // Highest index, 162. With this case, every index from 1 to 162 has a case in this switch.
        case  LAYOUT_WORKORDERDETAILFRAGMENTNEW: {
          if ("layout/work_order_detail_fragment_new_0".equals(tag)) {
            return new WorkOrderDetailFragmentNewBinding(component, view);
          }
          // As in every other case, a wrong tag throws here. In write, the return null after the
          // switch is reached only by ids that are absent from INTERNAL_LAYOUT_ID_LOOKUP.
          throw new IllegalArgumentException("The tag for work_order_detail_fragment_new is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unknown id, because every known index returns or throws inside its case.
    // A layout this class does not cover therefore gives null, not an exception.
    return null;
  }

  // Only layouts with several root views are bound from a view array.
  @Override
  public final ViewDataBinding MediaBrowserCompatCustomActionResultReceiver(FilterOrgEmployeeAssigneeEntityCompanion component, View[] views, int layoutId) {
    // Binds from an array of root views. A null or empty array returns null before any lookup,
    // which guarantees that views[0] exists below. Only pmtask_list_card,
    // service_history_list_card and work_list_card have cases. For any other known layout, the
    // first view's tag is still read and null-checked, and then the method returns null. For
    // example, R.layout.work_list_card with views v0 and v1, where v0 is tagged
    // layout/work_list_card_0, returns a WorkListCardBinding built from both views.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0 sentinel as write. Local indexes are shared between the
    // two methods, so the case labels here are the same constants.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The remaining entries of the array are not read by
      // this method and are passed along as part of the array.
      final Object tag = views[0].getTag();
      // This null check runs before the switch. As a result, a known layout with no case here,
      // such as activity_home, throws RuntimeException when views[0] has no tag, but returns null
      // when it has one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Unlike the switch in write, this one covers three of the 162 indexes. Any other index
      // leaves the switch without a match and reaches the return null after it.
      switch(localizedLayoutId) {
        case  LAYOUT_PMTASKLISTCARD: {
          if ("layout/pmtask_list_card_0".equals(tag)) {
            // The caller's array goes to the binding constructor as it is, with no copy made in
            // this method.
            return new PmtaskListCardBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for pmtask_list_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEHISTORYLISTCARD: {
          if ("layout/service_history_list_card_0".equals(tag)) {
            // Counterpart of the one-element wrapping in write's service_history_list_card case.
            // Here every root view the caller supplies reaches the constructor.
            return new ServiceHistoryListCardBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for service_history_list_card is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKLISTCARD: {
          if ("layout/work_list_card_0".equals(tag)) {
            // Example: a views[0] tagged layout/work_list_item_0, passed with the work_list_card
            // id, fails this comparison and throws, even though work_list_item is itself a known
            // layout.
            return new WorkListCardBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for work_list_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids that are not in the table, and for known layouts other than the three card
    // layouts.
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id through InnerLayoutIdLookup.sKeys. It returns
   * 0 for a null tag or for a tag the map does not contain. The result is the same kind of id that
   * write takes as layoutId: layout/fragment_nte_0 gives R.layout.fragment_nte, which write
   * resolves to index 87.
   */
  @Override
  public final int MediaBrowserCompatCustomActionResultReceiver(String tag) {
    // The early return for null means a null tag never touches InnerLayoutIdLookup, so it does not
    // trigger building the map. HashMap would also have returned null for a null key it does not
    // hold, so the result, 0, is the same either way.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes the nested class, which runs its
    // static block and fills the map; later calls reuse the filled map. Matching is exact, so
    // layout/Fragment_nte_0, or a tag without the _0 suffix, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is present. A miss gives 0, the same value
    // SparseIntArray.get returns for an absent key, and Android resource ids are never 0, so
    // passing this result to write gives null rather than a binding.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new list holding one new instance of DataBinderMapperImpl from
   * androidx.databinding.library.baseAdapters. That is a different class from this one, although
   * it has the same simple name. Each call builds a new list and a new instance, and nothing is
   * stored in this class.
   */
  @Override
  public final List<setOrgEmployeeId> IconCompatParcelizer() {
    // Capacity 1 matches the single entry added below, so the ArrayList does not need to grow.
    ArrayList<setOrgEmployeeId> result = new ArrayList<setOrgEmployeeId>(1);
    // The fully qualified name is required. Written as just DataBinderMapperImpl, the name would
    // refer to this class, and the list would hold a new instance of this mapper instead of the
    // library's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to layout resource ids.
  static final class InnerLayoutIdLookup {
    /**
     * Because the map lives in a nested class, it is built the first time InnerLayoutIdLookup is
     * accessed, not when DataBinderMapperImpl is initialized; in the shown code, only the
     * tag-lookup method accesses it. With initial capacity 162 and the default load factor,
     * HashMap gets a table of 256 slots and a resize threshold of 192, so the 162 entries go in
     * without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(162);

    static {
      // Keys have the form layout/, then the layout name, then _0. These are the same strings that
      // write and the View-array method accept, so each key matches the literal in exactly one
      // case.
      sKeys.put("layout/activity_attachments_preview_carousel_0", com.branedex.prism1.R.layout.activity_attachments_preview_carousel);
      sKeys.put("layout/activity_communication_0", com.branedex.prism1.R.layout.activity_communication);
      sKeys.put("layout/activity_edit_image_0", com.branedex.prism1.R.layout.activity_edit_image);
      sKeys.put("layout/activity_home_0", com.branedex.prism1.R.layout.activity_home);
      sKeys.put("layout/activity_launch_0", com.branedex.prism1.R.layout.activity_launch);
      sKeys.put("layout/activity_list_0", com.branedex.prism1.R.layout.activity_list);
      sKeys.put("layout/activity_login_main_0", com.branedex.prism1.R.layout.activity_login_main);
      sKeys.put("layout/activity_nte_accept_decline_0", com.branedex.prism1.R.layout.activity_nte_accept_decline);
      sKeys.put("layout/activity_readings_history_0", com.branedex.prism1.R.layout.activity_readings_history);
      sKeys.put("layout/activity_select_property_0", com.branedex.prism1.R.layout.activity_select_property);
      // A put with an existing key would replace the old id. The keys in this block are all
      // different, so the map ends up with 162 entries.
      sKeys.put("layout/activity_task_detail_0", com.branedex.prism1.R.layout.activity_task_detail);
      sKeys.put("layout/add_image_empty_layout_0", com.branedex.prism1.R.layout.add_image_empty_layout);
      sKeys.put("layout/add_image_icon_layout_0", com.branedex.prism1.R.layout.add_image_icon_layout);
      sKeys.put("layout/add_image_thumbnail_layout_0", com.branedex.prism1.R.layout.add_image_thumbnail_layout);
      sKeys.put("layout/add_work_fragment_0", com.branedex.prism1.R.layout.add_work_fragment);
      sKeys.put("layout/all_status_item_0", com.branedex.prism1.R.layout.all_status_item);
      sKeys.put("layout/all_task_item_0", com.branedex.prism1.R.layout.all_task_item);
      sKeys.put("layout/all_tasks_list_item_0", com.branedex.prism1.R.layout.all_tasks_list_item);
      // Trace: the tag layout/bottom_sheet_item_assettypes_0 returns
      // R.layout.bottom_sheet_item_assettypes, which INTERNAL_LAYOUT_ID_LOOKUP then maps to 19.
      sKeys.put("layout/bottom_sheet_item_assettypes_0", com.branedex.prism1.R.layout.bottom_sheet_item_assettypes);
      sKeys.put("layout/bottom_sheet_item_assignees_0", com.branedex.prism1.R.layout.bottom_sheet_item_assignees);
      sKeys.put("layout/bottom_sheet_item_audiences_0", com.branedex.prism1.R.layout.bottom_sheet_item_audiences);
      sKeys.put("layout/bottom_sheet_item_buildings_0", com.branedex.prism1.R.layout.bottom_sheet_item_buildings);
      sKeys.put("layout/bottom_sheet_item_categories_0", com.branedex.prism1.R.layout.bottom_sheet_item_categories);
      sKeys.put("layout/bottom_sheet_item_category_0", com.branedex.prism1.R.layout.bottom_sheet_item_category);
      sKeys.put("layout/bottom_sheet_item_choice_0", com.branedex.prism1.R.layout.bottom_sheet_item_choice);
      sKeys.put("layout/bottom_sheet_item_comments_0", com.branedex.prism1.R.layout.bottom_sheet_item_comments);
      sKeys.put("layout/bottom_sheet_item_companies_0", com.branedex.prism1.R.layout.bottom_sheet_item_companies);
      sKeys.put("layout/bottom_sheet_item_countries_0", com.branedex.prism1.R.layout.bottom_sheet_item_countries);
      sKeys.put("layout/bottom_sheet_item_equipments_0", com.branedex.prism1.R.layout.bottom_sheet_item_equipments);
      sKeys.put("layout/bottom_sheet_item_floors_0", com.branedex.prism1.R.layout.bottom_sheet_item_floors);
      sKeys.put("layout/bottom_sheet_item_labor_rates_0", com.branedex.prism1.R.layout.bottom_sheet_item_labor_rates);
      sKeys.put("layout/bottom_sheet_item_material_categories_0", com.branedex.prism1.R.layout.bottom_sheet_item_material_categories);
      sKeys.put("layout/bottom_sheet_item_region_0", com.branedex.prism1.R.layout.bottom_sheet_item_region);
      sKeys.put("layout/bottom_sheet_item_reporters_0", com.branedex.prism1.R.layout.bottom_sheet_item_reporters);
      sKeys.put("layout/bottom_sheet_item_suites_0", com.branedex.prism1.R.layout.bottom_sheet_item_suites);
      sKeys.put("layout/bottom_sheet_item_templates_0", com.branedex.prism1.R.layout.bottom_sheet_item_templates);
      sKeys.put("layout/bottom_sheet_selectable_item_0", com.branedex.prism1.R.layout.bottom_sheet_selectable_item);
      sKeys.put("layout/button_with_loader_phoenix_0", com.branedex.prism1.R.layout.button_with_loader_phoenix);
      sKeys.put("layout/dialog_generic_alert_0", com.branedex.prism1.R.layout.dialog_generic_alert);
      sKeys.put("layout/dynamic_filter_0", com.branedex.prism1.R.layout.dynamic_filter);
      sKeys.put("layout/edit_pin_buttons_phoenix_0", com.branedex.prism1.R.layout.edit_pin_buttons_phoenix);
      sKeys.put("layout/equipment_detail_fragment_0", com.branedex.prism1.R.layout.equipment_detail_fragment);
      sKeys.put("layout/equipment_home_list_item_0", com.branedex.prism1.R.layout.equipment_home_list_item);
      sKeys.put("layout/equipment_list_item_0", com.branedex.prism1.R.layout.equipment_list_item);
      sKeys.put("layout/equipment_service_history_item_0", com.branedex.prism1.R.layout.equipment_service_history_item);
      sKeys.put("layout/filter_fragment_0", com.branedex.prism1.R.layout.filter_fragment);
      sKeys.put("layout/filter_fragment_plus_0", com.branedex.prism1.R.layout.filter_fragment_plus);
      sKeys.put("layout/filter_item_0", com.branedex.prism1.R.layout.filter_item);
      sKeys.put("layout/footer_item_pmtask_steps_list_0", com.branedex.prism1.R.layout.footer_item_pmtask_steps_list);
      sKeys.put("layout/form_question_answer_item_0", com.branedex.prism1.R.layout.form_question_answer_item);
      sKeys.put("layout/fragment_add_equipment_0", com.branedex.prism1.R.layout.fragment_add_equipment);
      sKeys.put("layout/fragment_add_labor_hour_0", com.branedex.prism1.R.layout.fragment_add_labor_hour);
      sKeys.put("layout/fragment_add_material_0", com.branedex.prism1.R.layout.fragment_add_material);
      sKeys.put("layout/fragment_all_assignees_list_0", com.branedex.prism1.R.layout.fragment_all_assignees_list);
      sKeys.put("layout/fragment_all_assignees_list_plus_0", com.branedex.prism1.R.layout.fragment_all_assignees_list_plus);
      sKeys.put("layout/fragment_all_building_list_0", com.branedex.prism1.R.layout.fragment_all_building_list);
      sKeys.put("layout/fragment_all_companies_list_0", com.branedex.prism1.R.layout.fragment_all_companies_list);
      sKeys.put("layout/fragment_all_filters_and_sorting_0", com.branedex.prism1.R.layout.fragment_all_filters_and_sorting);
      sKeys.put("layout/fragment_all_status_list_0", com.branedex.prism1.R.layout.fragment_all_status_list);
      sKeys.put("layout/fragment_assignees_list_bottom_sheet_dialog_0", com.branedex.prism1.R.layout.fragment_assignees_list_bottom_sheet_dialog);
      sKeys.put("layout/fragment_building_list_bottom_sheet_dialog_0", com.branedex.prism1.R.layout.fragment_building_list_bottom_sheet_dialog);
      sKeys.put("layout/fragment_calendar_0", com.branedex.prism1.R.layout.fragment_calendar);
      sKeys.put("layout/fragment_choice_list_bottom_sheet_dialog_0", com.branedex.prism1.R.layout.fragment_choice_list_bottom_sheet_dialog);
      sKeys.put("layout/fragment_choose_assettype_list_0", com.branedex.prism1.R.layout.fragment_choose_assettype_list);
      sKeys.put("layout/fragment_choose_category_list_0", com.branedex.prism1.R.layout.fragment_choose_category_list);
      sKeys.put("layout/fragment_choose_equipment_list_0", com.branedex.prism1.R.layout.fragment_choose_equipment_list);
      sKeys.put("layout/fragment_choose_material_0", com.branedex.prism1.R.layout.fragment_choose_material);
      sKeys.put("layout/fragment_choose_material_category_list_0", com.branedex.prism1.R.layout.fragment_choose_material_category_list);
      sKeys.put("layout/fragment_companies_list_bottom_sheet_dialog_0", com.branedex.prism1.R.layout.fragment_companies_list_bottom_sheet_dialog);
      sKeys.put("layout/fragment_create_equipment_0", com.branedex.prism1.R.layout.fragment_create_equipment);
      sKeys.put("layout/fragment_create_message_0", com.branedex.prism1.R.layout.fragment_create_message);
      sKeys.put("layout/fragment_edit_details_sheet_dialog_0", com.branedex.prism1.R.layout.fragment_edit_details_sheet_dialog);
      sKeys.put("layout/fragment_empty_filtered_list_0", com.branedex.prism1.R.layout.fragment_empty_filtered_list);
      sKeys.put("layout/fragment_equipment_service_history_0", com.branedex.prism1.R.layout.fragment_equipment_service_history);
      sKeys.put("layout/fragment_fullscreen_plans_phoenix_0", com.branedex.prism1.R.layout.fragment_fullscreen_plans_phoenix);
      sKeys.put("layout/fragment_help_bottom_sheet_dialog_0", com.branedex.prism1.R.layout.fragment_help_bottom_sheet_dialog);
      sKeys.put("layout/fragment_inspection_detail_0", com.branedex.prism1.R.layout.fragment_inspection_detail);
      sKeys.put("layout/fragment_inspection_question_overview_0", com.branedex.prism1.R.layout.fragment_inspection_question_overview);
      sKeys.put("layout/fragment_inspection_single_question_view_0", com.branedex.prism1.R.layout.fragment_inspection_single_question_view);
      sKeys.put("layout/fragment_issue_type_filter_0", com.branedex.prism1.R.layout.fragment_issue_type_filter);
      sKeys.put("layout/fragment_issuetypes_list_bottom_sheet_dialog_0", com.branedex.prism1.R.layout.fragment_issuetypes_list_bottom_sheet_dialog);
      sKeys.put("layout/fragment_list_bottom_sheet_dialog_0", com.branedex.prism1.R.layout.fragment_list_bottom_sheet_dialog);
      sKeys.put("layout/fragment_list_filtering_0", com.branedex.prism1.R.layout.fragment_list_filtering);
      sKeys.put("layout/fragment_list_plus_0", com.branedex.prism1.R.layout.fragment_list_plus);
      sKeys.put("layout/fragment_login_email_0", com.branedex.prism1.R.layout.fragment_login_email);
      sKeys.put("layout/fragment_message_detail_0", com.branedex.prism1.R.layout.fragment_message_detail);
      // This entry is what makes the round trip from layout/fragment_nte_0 to index 87 work.
      // Without it, the tag-lookup method would return 0 for that tag, while write would still
      // accept the tag for R.layout.fragment_nte.
      sKeys.put("layout/fragment_nte_0", com.branedex.prism1.R.layout.fragment_nte);
      sKeys.put("layout/fragment_nte_accept_decline_0", com.branedex.prism1.R.layout.fragment_nte_accept_decline);
      sKeys.put("layout/fragment_on_complete_form_0", com.branedex.prism1.R.layout.fragment_on_complete_form);
      sKeys.put("layout/fragment_pmtask_notes_0", com.branedex.prism1.R.layout.fragment_pmtask_notes);
      sKeys.put("layout/fragment_pmtask_parts_0", com.branedex.prism1.R.layout.fragment_pmtask_parts);
      sKeys.put("layout/fragment_pmtask_steps_0", com.branedex.prism1.R.layout.fragment_pmtask_steps);
      sKeys.put("layout/fragment_pmtask_wo_0", com.branedex.prism1.R.layout.fragment_pmtask_wo);
      sKeys.put("layout/fragment_priority_bottom_sheet_dialog_0", com.branedex.prism1.R.layout.fragment_priority_bottom_sheet_dialog);
      sKeys.put("layout/fragment_properties_filter_0", com.branedex.prism1.R.layout.fragment_properties_filter);
      sKeys.put("layout/fragment_property_selection_0", com.branedex.prism1.R.layout.fragment_property_selection);
      sKeys.put("layout/fragment_question_bottom_list_0", com.branedex.prism1.R.layout.fragment_question_bottom_list);
      sKeys.put("layout/fragment_question_complete_incomplete_0", com.branedex.prism1.R.layout.fragment_question_complete_incomplete);
      sKeys.put("layout/fragment_question_done_0", com.branedex.prism1.R.layout.fragment_question_done);
      sKeys.put("layout/fragment_question_good_fair_poor_0", com.branedex.prism1.R.layout.fragment_question_good_fair_poor);
      sKeys.put("layout/fragment_question_input_type_0", com.branedex.prism1.R.layout.fragment_question_input_type);
      sKeys.put("layout/fragment_question_multi_select_0", com.branedex.prism1.R.layout.fragment_question_multi_select);
      sKeys.put("layout/fragment_question_pass_fail_0", com.branedex.prism1.R.layout.fragment_question_pass_fail);
      // The spelling ratting in this key has to match the tag literal in write's case for
      // fragment_question_ratting. Otherwise the tag-lookup method returns 0 for a tag that write
      // accepts.
      sKeys.put("layout/fragment_question_ratting_0", com.branedex.prism1.R.layout.fragment_question_ratting);
      sKeys.put("layout/fragment_question_yes_no_0", com.branedex.prism1.R.layout.fragment_question_yes_no);
      sKeys.put("layout/fragment_regions_list_bottom_sheet_dialog_0", com.branedex.prism1.R.layout.fragment_regions_list_bottom_sheet_dialog);
      sKeys.put("layout/fragment_selected_material_0", com.branedex.prism1.R.layout.fragment_selected_material);
      sKeys.put("layout/fragment_static_filters_list_0", com.branedex.prism1.R.layout.fragment_static_filters_list);
      sKeys.put("layout/fragment_url_settings_0", com.branedex.prism1.R.layout.fragment_url_settings);
      sKeys.put("layout/fragment_user_impersonation_0", com.branedex.prism1.R.layout.fragment_user_impersonation);
      sKeys.put("layout/fragment_web_view_0", com.branedex.prism1.R.layout.fragment_web_view);
      sKeys.put("layout/fragment_wo_labor_0", com.branedex.prism1.R.layout.fragment_wo_labor);
      sKeys.put("layout/fragment_wo_material_0", com.branedex.prism1.R.layout.fragment_wo_material);
      sKeys.put("layout/fragment_work_comments_0", com.branedex.prism1.R.layout.fragment_work_comments);
      sKeys.put("layout/fragment_work_files_0", com.branedex.prism1.R.layout.fragment_work_files);
      sKeys.put("layout/fragment_work_order_detail_reading_0", com.branedex.prism1.R.layout.fragment_work_order_detail_reading);
      sKeys.put("layout/impersonation_banner_layout_0", com.branedex.prism1.R.layout.impersonation_banner_layout);
      sKeys.put("layout/inspections_list_card_0", com.branedex.prism1.R.layout.inspections_list_card);
      sKeys.put("layout/inspections_list_item_0", com.branedex.prism1.R.layout.inspections_list_item);
      sKeys.put("layout/inspections_question_button_item_0", com.branedex.prism1.R.layout.inspections_question_button_item);
      sKeys.put("layout/item_barcode_add_layout_0", com.branedex.prism1.R.layout.item_barcode_add_layout);
      sKeys.put("layout/item_barcode_layout_0", com.branedex.prism1.R.layout.item_barcode_layout);
      sKeys.put("layout/item_barcode_showmore_layout_0", com.branedex.prism1.R.layout.item_barcode_showmore_layout);
      sKeys.put("layout/item_carousel_0", com.branedex.prism1.R.layout.item_carousel);
      sKeys.put("layout/item_group_by_list_header_0", com.branedex.prism1.R.layout.item_group_by_list_header);
      sKeys.put("layout/labor_item_0", com.branedex.prism1.R.layout.labor_item);
      sKeys.put("layout/loader_settings_fragment_0", com.branedex.prism1.R.layout.loader_settings_fragment);
      sKeys.put("layout/loader_settings_toggle_0", com.branedex.prism1.R.layout.loader_settings_toggle);
      sKeys.put("layout/loading_task_item_0", com.branedex.prism1.R.layout.loading_task_item);
      sKeys.put("layout/material_item_0", com.branedex.prism1.R.layout.material_item);
      sKeys.put("layout/material_template_list_item_0", com.branedex.prism1.R.layout.material_template_list_item);
      sKeys.put("layout/number_reading_section_layout_0", com.branedex.prism1.R.layout.number_reading_section_layout);
      sKeys.put("layout/offline_last_five_days_msg_ui_0", com.branedex.prism1.R.layout.offline_last_five_days_msg_ui);
      sKeys.put("layout/offline_msg_material_template_0", com.branedex.prism1.R.layout.offline_msg_material_template);
      sKeys.put("layout/offline_task_download_ui_0", com.branedex.prism1.R.layout.offline_task_download_ui);
      sKeys.put("layout/persistent_timer_banner_layout_0", com.branedex.prism1.R.layout.persistent_timer_banner_layout);
      sKeys.put("layout/pmtask_detail_fragment_0", com.branedex.prism1.R.layout.pmtask_detail_fragment);
      // The three array-built card layouts are stored here like every other layout. This map does
      // not record whether a layout is bound from one view or from several.
      sKeys.put("layout/pmtask_list_card_0", com.branedex.prism1.R.layout.pmtask_list_card);
      sKeys.put("layout/pmtask_list_item_0", com.branedex.prism1.R.layout.pmtask_list_item);
      sKeys.put("layout/pmtask_steps_section_button_item_0", com.branedex.prism1.R.layout.pmtask_steps_section_button_item);
      sKeys.put("layout/property_group_header_row_0", com.branedex.prism1.R.layout.property_group_header_row);
      sKeys.put("layout/property_group_item_row_0", com.branedex.prism1.R.layout.property_group_item_row);
      sKeys.put("layout/property_list_row_item_0", com.branedex.prism1.R.layout.property_list_row_item);
      sKeys.put("layout/question_layout_item_0", com.branedex.prism1.R.layout.question_layout_item);
      sKeys.put("layout/question_list_footer_layout_0", com.branedex.prism1.R.layout.question_list_footer_layout);
      sKeys.put("layout/question_list_item_0", com.branedex.prism1.R.layout.question_list_item);
      sKeys.put("layout/readings_history_item_0", com.branedex.prism1.R.layout.readings_history_item);
      sKeys.put("layout/section_list_item_0", com.branedex.prism1.R.layout.section_list_item);
      // The tag for service_history_list_card maps to its resource id here. Both binding methods
      // accept that id, and which one applies depends on whether the caller has a single view or
      // an array.
      sKeys.put("layout/service_history_list_card_0", com.branedex.prism1.R.layout.service_history_list_card);
      sKeys.put("layout/show_more_layout_item_0", com.branedex.prism1.R.layout.show_more_layout_item);
      sKeys.put("layout/single_question_bottom_layout_0", com.branedex.prism1.R.layout.single_question_bottom_layout);
      sKeys.put("layout/single_question_top_layout_0", com.branedex.prism1.R.layout.single_question_top_layout);
      sKeys.put("layout/static_filters_list_item_layout_0", com.branedex.prism1.R.layout.static_filters_list_item_layout);
      sKeys.put("layout/tabs_offline_message_0", com.branedex.prism1.R.layout.tabs_offline_message);
      sKeys.put("layout/top_bar_layout_0", com.branedex.prism1.R.layout.top_bar_layout);
      sKeys.put("layout/top_bar_title_back_layout_0", com.branedex.prism1.R.layout.top_bar_title_back_layout);
      // The _old layout gets its own key. Looking up layout/top_bar_title_back_layout_old_0 and
      // layout/top_bar_title_back_layout_0 gives two different resource ids.
      sKeys.put("layout/top_bar_title_back_layout_old_0", com.branedex.prism1.R.layout.top_bar_title_back_layout_old);
      sKeys.put("layout/work_comment_item_0", com.branedex.prism1.R.layout.work_comment_item);
      sKeys.put("layout/work_file_item_0", com.branedex.prism1.R.layout.work_file_item);
      // work_list_card's key leads to index 160, the one id that has a case in both binding
      // methods and ends the View-array method's switch.
      sKeys.put("layout/work_list_card_0", com.branedex.prism1.R.layout.work_list_card);
      sKeys.put("layout/work_list_item_0", com.branedex.prism1.R.layout.work_list_item);
      // Last entry. A layout added to INTERNAL_LAYOUT_ID_LOOKUP and to the switches but not here
      // can still be bound through write, yet the tag-lookup method returns 0 for its tag.
      sKeys.put("layout/work_order_detail_fragment_new_0", com.branedex.prism1.R.layout.work_order_detail_fragment_new);
    }
  }
}
