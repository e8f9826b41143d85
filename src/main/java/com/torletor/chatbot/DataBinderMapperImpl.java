/*
 * Maps Android layout resource ids to the binding classes that wrap already inflated views,
 * following the androidx data binding DataBinderMapper contract. A static table turns each
 * registered R.layout id into an internal number from 1 to 113. getDataBinder uses that number to
 * pick one of three group methods, each covering a block of up to 50 numbers. The chosen group's
 * switch checks the root view's tag string before constructing the matching BindingImpl. Two
 * nested classes hold the reverse tables, tag string to layout id and bindable-variable id to
 * name, and collectDependencies returns two further mappers to be consulted alongside this one.
 * Every table is filled in a static initializer, so it is complete before any method can read it.
 */
package com.torletor.chatbot;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.databinding.ActivityAiInfoBindingImpl;
import com.torletor.chatbot.databinding.FragmentFriendBindingImpl;
import com.torletor.chatbot.databinding.ActivityAiPicGenerateBindingImpl;
import com.torletor.chatbot.databinding.ActivityAiPicGenerateDetailBindingImpl;
import com.torletor.chatbot.databinding.ActivityAiRecommendBindingImpl;
import com.torletor.chatbot.databinding.ActivityClothesCreateBindingImpl;
import com.torletor.chatbot.databinding.ActivityClothesLargeImgBindingImpl;
import com.torletor.chatbot.databinding.ActivityClothesMallBindingImpl;
import com.torletor.chatbot.databinding.ActivityConversationBindingImpl;
import com.torletor.chatbot.databinding.ActivityDiyAiLoverBindingImpl;
import com.torletor.chatbot.databinding.ActivityDiyDeleteCoverBindingImpl;
import com.torletor.chatbot.databinding.ActivityDiySaveBindingImpl;
import com.torletor.chatbot.databinding.ActivityEditDiyInfoBindingImpl;
import com.torletor.chatbot.databinding.ActivityEditGalleryBindingImpl;
import com.torletor.chatbot.databinding.ActivityEditInfoBindingImpl;
import com.torletor.chatbot.databinding.ActivityHomeRankBindingImpl;
import com.torletor.chatbot.databinding.ActivityHomeSearchBindingImpl;
import com.torletor.chatbot.databinding.ActivityImgLookBindingImpl;
import com.torletor.chatbot.databinding.ActivityLoginBindingImpl;
import com.torletor.chatbot.databinding.ActivityMainBindingImpl;
import com.torletor.chatbot.databinding.ActivityMsgSettingBindingImpl;
import com.torletor.chatbot.databinding.ActivityPicSelectorBindingImpl;
import com.torletor.chatbot.databinding.ActivitySettingBindingImpl;
import com.torletor.chatbot.databinding.ActivitySettingDevBindingImpl;
import com.torletor.chatbot.databinding.ActivityShowcaseLargeImgBindingImpl;
import com.torletor.chatbot.databinding.ActivitySplashBindingImpl;
import com.torletor.chatbot.databinding.ActivityUrlSimpleBindingImpl;
import com.torletor.chatbot.databinding.ActivityWebviewBindingImpl;
import com.torletor.chatbot.databinding.AuditFragmentConversationBottomOperationBindingImpl;
import com.torletor.chatbot.databinding.AuditFragmentDiyListBindingImpl;
import com.torletor.chatbot.databinding.AuditItemDiyListBindingImpl;
import com.torletor.chatbot.databinding.DialogLoveMasterBottomBindingImpl;
import com.torletor.chatbot.databinding.FragmentAboutBindingImpl;
import com.torletor.chatbot.databinding.FragmentAccountProtectionBindingImpl;
import com.torletor.chatbot.databinding.FragmentAiInfoBindingImpl;
import com.torletor.chatbot.databinding.FragmentAiInfoPhotoBindingImpl;
import com.torletor.chatbot.databinding.FragmentAiInfoPhotoListBindingImpl;
import com.torletor.chatbot.databinding.FragmentAiPicGenerateResultBindingImpl;
import com.torletor.chatbot.databinding.FragmentAiPicGenerateSetBindingImpl;
import com.torletor.chatbot.databinding.FragmentAiShowcaseBindingImpl;
import com.torletor.chatbot.databinding.FragmentAiShowcaseListBindingImpl;
import com.torletor.chatbot.databinding.FragmentAiinfoCollectBindingImpl;
import com.torletor.chatbot.databinding.FragmentAiinfoTaleBindingImpl;
import com.torletor.chatbot.databinding.FragmentCallBindingImpl;
import com.torletor.chatbot.databinding.FragmentClothesCreateStep1BindingImpl;
import com.torletor.chatbot.databinding.FragmentClothesGenerateResultBindingImpl;
import com.torletor.chatbot.databinding.FragmentClothesListBindingImpl;
import com.torletor.chatbot.databinding.FragmentConversationBindingImpl;
import com.torletor.chatbot.databinding.FragmentConversationBottomOperationBindingImpl;
import com.torletor.chatbot.databinding.FragmentConversationListBindingImpl;
import com.torletor.chatbot.databinding.FragmentConversationViewpagerBindingImpl;
import com.torletor.chatbot.databinding.FragmentDestroyAccountBindingImpl;
import com.torletor.chatbot.databinding.FragmentDestroyCodeBindingImpl;
import com.torletor.chatbot.databinding.FragmentDiyAiGenerateListBindingImpl;
import com.torletor.chatbot.databinding.FragmentDiyAiStrategyInfoBindingImpl;
import com.torletor.chatbot.databinding.FragmentDiyBaseInfoBindingImpl;
import com.torletor.chatbot.databinding.FragmentDiyCharacterBindingImpl;
import com.torletor.chatbot.databinding.FragmentDiyFastSelectBindingImpl;
import com.torletor.chatbot.databinding.FragmentDiyListBindingImpl;
import com.torletor.chatbot.databinding.FragmentDiyMainBindingImpl;
import com.torletor.chatbot.databinding.FragmentDiyPicBindingImpl;
import com.torletor.chatbot.databinding.FragmentDiyPicGenerateFreeBindingImpl;
import com.torletor.chatbot.databinding.FragmentDiyPicGenerateFreeResultBindingImpl;
import com.torletor.chatbot.databinding.FragmentDiyVoiceBindingImpl;
import com.torletor.chatbot.databinding.FragmentEditDiyInfoBindingImpl;
import com.torletor.chatbot.databinding.FragmentEditinfoBindingImpl;
import com.torletor.chatbot.databinding.FragmentEditplotBindingImpl;
import com.torletor.chatbot.databinding.FragmentEnterPhoneBindingImpl;
import com.torletor.chatbot.databinding.FragmentEnterVerifycodeBindingImpl;
import com.torletor.chatbot.databinding.FragmentExploreBindingImpl;
import com.torletor.chatbot.databinding.FragmentFeedbackBindingImpl;
import com.torletor.chatbot.databinding.FragmentFeedbackDetailsBindingImpl;
import com.torletor.chatbot.databinding.FragmentFeedbackHistoryBindingImpl;
import com.torletor.chatbot.databinding.FragmentGenerateMainBindingImpl;
import com.torletor.chatbot.databinding.FragmentHomeBindingImpl;
import com.torletor.chatbot.databinding.FragmentHomeCardBindingImpl;
import com.torletor.chatbot.databinding.FragmentHomeChildBindingImpl;
import com.torletor.chatbot.databinding.FragmentHomeRankingsBindingImpl;
import com.torletor.chatbot.databinding.FragmentIcpPreviewBindingImpl;
import com.torletor.chatbot.databinding.FragmentIllustratedHandbookBindingImpl;
import com.torletor.chatbot.databinding.FragmentImglookBindingImpl;
import com.torletor.chatbot.databinding.FragmentLoginBindingImpl;
import com.torletor.chatbot.databinding.FragmentLoveSimsListBindingImpl;
import com.torletor.chatbot.databinding.FragmentMeAuditBindingImpl;
import com.torletor.chatbot.databinding.FragmentMeBindingImpl;
import com.torletor.chatbot.databinding.FragmentMedalWallBindingImpl;
import com.torletor.chatbot.databinding.FragmentMsgReceiveSettingsBindingImpl;
import com.torletor.chatbot.databinding.FragmentReportBindingImpl;
import com.torletor.chatbot.databinding.FragmentSafetyBindingImpl;
import com.torletor.chatbot.databinding.FragmentSetBindingImpl;
import com.torletor.chatbot.databinding.FragmentShowcaseBindingImpl;
import com.torletor.chatbot.databinding.FragmentSystemConversationBindingImpl;
import com.torletor.chatbot.databinding.FragmentTeenModeExplainBindingImpl;
import com.torletor.chatbot.databinding.FragmentTeenModePasswordBindingImpl;
import com.torletor.chatbot.databinding.FragmentTeenModeVerifyPasswordBindingImpl;
import com.torletor.chatbot.databinding.FragmentUserInfoBindingImpl;
import com.torletor.chatbot.databinding.FragmentVideoPlayBindingImpl;
import com.torletor.chatbot.databinding.FragmentWebviewBindingImpl;
import com.torletor.chatbot.databinding.ItemClothesBindingImpl;
import com.torletor.chatbot.databinding.ItemDiyListBindingImpl;
import com.torletor.chatbot.databinding.ItemFeedAdBindingImpl;
import com.torletor.chatbot.databinding.ItemGenerateImageBindingImpl;
import com.torletor.chatbot.databinding.ItemHomeRankings3BindingImpl;
import com.torletor.chatbot.databinding.ItemHomeRankingsBindingImpl;
import com.torletor.chatbot.databinding.ItemIllustratedHandbookBindingImpl;
import com.torletor.chatbot.databinding.ItemLoveSimsListBindingImpl;
import com.torletor.chatbot.databinding.ItemSearchDefaultBindingImpl;
import com.torletor.chatbot.databinding.ItemSearchListBindingImpl;
import com.torletor.chatbot.databinding.ItemShowcaseBindingImpl;
import com.torletor.chatbot.databinding.ItemUserInfoAiBindingImpl;
import com.torletor.chatbot.databinding.LayoutAiAndSelectBindingImpl;
import com.torletor.chatbot.databinding.LayoutAiRecommendPageBindingImpl;
import com.torletor.chatbot.databinding.LayoutOpenVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is registered in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the group method that its number selects, and a tag entry
 * in InnerLayoutIdLookup. Its BindingImpl class must also be imported. If any one of these is left
 * out or mismatched, that layout either returns null or throws at bind time instead of getting its
 * binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not registered". The numbers also decide routing: n goes to group (n
   * - 1) / 50, so 1 gives (0) / 50 = 0, the first group. The numbers must stay unique because the
   * group switches use them as case labels, and a duplicate label does not compile.
   */
  public static final int LAYOUT_ACTIVITYAIINFO = 1;

  public static final int LAYOUT_ACTIVITYAIPICGENERATE = 2;

  public static final int LAYOUT_ACTIVITYAIPICGENERATEDETAIL = 3;

  public static final int LAYOUT_ACTIVITYAIRECOMMEND = 4;

  public static final int LAYOUT_ACTIVITYCLOTHESCREATE = 5;

  public static final int LAYOUT_ACTIVITYCLOTHESLARGEIMG = 6;

  public static final int LAYOUT_ACTIVITYCLOTHESMALL = 7;

  public static final int LAYOUT_ACTIVITYCONVERSATION = 8;

  public static final int LAYOUT_ACTIVITYDIYAILOVER = 9;

  public static final int LAYOUT_ACTIVITYDIYDELETECOVER = 10;

  public static final int LAYOUT_ACTIVITYDIYSAVE = 11;

  /**
   * Number 12 belongs to activity_edit_diy_info. Number 14 belongs to activity_edit_info, and
   * number 64 belongs to the fragment_edit_diy_info layout. Each constant name is the layout name
   * in upper case with the underscores removed, and then prefixed.
   */
  public static final int LAYOUT_ACTIVITYEDITDIYINFO = 12;

  public static final int LAYOUT_ACTIVITYEDITGALLERY = 13;

  /**
   * Number 14, for activity_edit_info. The similarly named fragment_editinfo layout has its own
   * constant, LAYOUT_FRAGMENTEDITINFO, with the value 65. Removing the underscores gives both
   * layouts the same stem, so the prefix is the only thing that tells them apart.
   */
  public static final int LAYOUT_ACTIVITYEDITINFO = 14;

  public static final int LAYOUT_ACTIVITYHOMERANK = 15;

  public static final int LAYOUT_ACTIVITYHOMESEARCH = 16;

  public static final int LAYOUT_ACTIVITYIMGLOOK = 17;

  public static final int LAYOUT_ACTIVITYLOGIN = 18;

  /**
   * Number 19, for activity_main. The value falls in 1 to 50, so getDataBinder sends it to
   * getDataBinderFirstGroup, because (19 - 1) / 50 = 0.
   */
  public static final int LAYOUT_ACTIVITYMAIN = 19;

  public static final int LAYOUT_ACTIVITYMSGSETTING = 20;

  public static final int LAYOUT_ACTIVITYPICSELECTOR = 21;

  public static final int LAYOUT_ACTIVITYSETTING = 22;

  public static final int LAYOUT_ACTIVITYSETTINGDEV = 23;

  public static final int LAYOUT_ACTIVITYSHOWCASELARGEIMG = 24;

  public static final int LAYOUT_ACTIVITYSPLASH = 25;

  public static final int LAYOUT_ACTIVITYURLSIMPLE = 26;

  /**
   * Number 27 is the last activity_ layout. Numbers 28 to 31 cover the audit_ and dialog_ layouts,
   * and the fragment_ layouts start at 32.
   */
  public static final int LAYOUT_ACTIVITYWEBVIEW = 27;

  /**
   * Number 28, for audit_fragment_conversation_bottom_operation. It is a separate registration
   * from fragment_conversation_bottom_operation, which is number 48. Each has its own tag string
   * and its own binding class.
   */
  public static final int LAYOUT_AUDITFRAGMENTCONVERSATIONBOTTOMOPERATION = 28;

  public static final int LAYOUT_AUDITFRAGMENTDIYLIST = 29;

  public static final int LAYOUT_AUDITITEMDIYLIST = 30;

  public static final int LAYOUT_DIALOGLOVEMASTERBOTTOM = 31;

  public static final int LAYOUT_FRAGMENTABOUT = 32;

  public static final int LAYOUT_FRAGMENTACCOUNTPROTECTION = 33;

  /**
   * Number 34 is for fragment_ai_info. Numbers 41 and 42 are for the fragment_aiinfo_collect and
   * fragment_aiinfo_tale layouts. Because the constant names drop underscores, all three share the
   * LAYOUT_FRAGMENTAIINFO stem, and only their suffixes tell them apart.
   */
  public static final int LAYOUT_FRAGMENTAIINFO = 34;

  public static final int LAYOUT_FRAGMENTAIINFOPHOTO = 35;

  public static final int LAYOUT_FRAGMENTAIINFOPHOTOLIST = 36;

  public static final int LAYOUT_FRAGMENTAIPICGENERATERESULT = 37;

  public static final int LAYOUT_FRAGMENTAIPICGENERATESET = 38;

  public static final int LAYOUT_FRAGMENTAISHOWCASE = 39;

  public static final int LAYOUT_FRAGMENTAISHOWCASELIST = 40;

  /**
   * Number 41, for fragment_aiinfo_collect. Its binding class is FragmentAiinfoCollectBindingImpl,
   * and its tag is "layout/fragment_aiinfo_collect_0". Both differ from the fragment_ai_info
   * spelling used for number 34.
   */
  public static final int LAYOUT_FRAGMENTAIINFOCOLLECT = 41;

  public static final int LAYOUT_FRAGMENTAIINFOTALE = 42;

  public static final int LAYOUT_FRAGMENTCALL = 43;

  public static final int LAYOUT_FRAGMENTCLOTHESCREATESTEP1 = 44;

  public static final int LAYOUT_FRAGMENTCLOTHESGENERATERESULT = 45;

  public static final int LAYOUT_FRAGMENTCLOTHESLIST = 46;

  public static final int LAYOUT_FRAGMENTCONVERSATION = 47;

  public static final int LAYOUT_FRAGMENTCONVERSATIONBOTTOMOPERATION = 48;

  public static final int LAYOUT_FRAGMENTCONVERSATIONLIST = 49;

  /**
   * Number 50 is the last number in the first group, since (50 - 1) / 50 = 49 / 50 = 0 in integer
   * division. Its case therefore has to stay in getDataBinderFirstGroup.
   */
  public static final int LAYOUT_FRAGMENTCONVERSATIONVIEWPAGER = 50;

  /**
   * Number 51 is the first number in the second group, since (51 - 1) / 50 = 1. Its case therefore
   * lives in getDataBinderSecondGroup, not in the first group.
   */
  public static final int LAYOUT_FRAGMENTDESTROYACCOUNT = 51;

  public static final int LAYOUT_FRAGMENTDESTROYCODE = 52;

  public static final int LAYOUT_FRAGMENTDIYAIGENERATELIST = 53;

  public static final int LAYOUT_FRAGMENTDIYAISTRATEGYINFO = 54;

  public static final int LAYOUT_FRAGMENTDIYBASEINFO = 55;

  public static final int LAYOUT_FRAGMENTDIYCHARACTER = 56;

  public static final int LAYOUT_FRAGMENTDIYFASTSELECT = 57;

  public static final int LAYOUT_FRAGMENTDIYLIST = 58;

  public static final int LAYOUT_FRAGMENTDIYMAIN = 59;

  public static final int LAYOUT_FRAGMENTDIYPIC = 60;

  public static final int LAYOUT_FRAGMENTDIYPICGENERATEFREE = 61;

  public static final int LAYOUT_FRAGMENTDIYPICGENERATEFREERESULT = 62;

  public static final int LAYOUT_FRAGMENTDIYVOICE = 63;

  public static final int LAYOUT_FRAGMENTEDITDIYINFO = 64;

  /**
   * Number 65, for fragment_editinfo. It is not the same as LAYOUT_FRAGMENTEDITDIYINFO, which is
   * 64, or LAYOUT_ACTIVITYEDITINFO, which is 14.
   */
  public static final int LAYOUT_FRAGMENTEDITINFO = 65;

  public static final int LAYOUT_FRAGMENTEDITPLOT = 66;

  public static final int LAYOUT_FRAGMENTENTERPHONE = 67;

  public static final int LAYOUT_FRAGMENTENTERVERIFYCODE = 68;

  public static final int LAYOUT_FRAGMENTEXPLORE = 69;

  public static final int LAYOUT_FRAGMENTFEEDBACK = 70;

  public static final int LAYOUT_FRAGMENTFEEDBACKDETAILS = 71;

  public static final int LAYOUT_FRAGMENTFEEDBACKHISTORY = 72;

  public static final int LAYOUT_FRAGMENTGENERATEMAIN = 73;

  public static final int LAYOUT_FRAGMENTHOME = 74;

  public static final int LAYOUT_FRAGMENTHOMECARD = 75;

  public static final int LAYOUT_FRAGMENTHOMECHILD = 76;

  public static final int LAYOUT_FRAGMENTHOMERANKINGS = 77;

  public static final int LAYOUT_FRAGMENTICPPREVIEW = 78;

  public static final int LAYOUT_FRAGMENTILLUSTRATEDHANDBOOK = 79;

  public static final int LAYOUT_FRAGMENTIMGLOOK = 80;

  public static final int LAYOUT_FRAGMENTLOGIN = 81;

  public static final int LAYOUT_FRAGMENTLOVESIMSLIST = 82;

  /**
   * Number 83 is for fragment_me and number 84 is for fragment_me_audit. Both fall in the second
   * group, because (83 - 1) / 50 and (84 - 1) / 50 both equal 1.
   */
  public static final int LAYOUT_FRAGMENTME = 83;

  public static final int LAYOUT_FRAGMENTMEAUDIT = 84;

  public static final int LAYOUT_FRAGMENTMEDALWALL = 85;

  public static final int LAYOUT_FRAGMENTMSGRECEIVESETTINGS = 86;

  public static final int LAYOUT_FRAGMENTREPORT = 87;

  public static final int LAYOUT_FRAGMENTSAFETY = 88;

  public static final int LAYOUT_FRAGMENTSET = 89;

  public static final int LAYOUT_FRAGMENTSHOWCASE = 90;

  public static final int LAYOUT_FRAGMENTSYSTEMCONVERSATION = 91;

  public static final int LAYOUT_FRAGMENTTEENMODEEXPLAIN = 92;

  public static final int LAYOUT_FRAGMENTTEENMODEPASSWORD = 93;

  public static final int LAYOUT_FRAGMENTTEENMODEVERIFYPASSWORD = 94;

  public static final int LAYOUT_FRAGMENTUSERINFO = 95;

  public static final int LAYOUT_FRAGMENTVIDEOPLAY = 96;

  public static final int LAYOUT_FRAGMENTWEBVIEW = 97;

  public static final int LAYOUT_ITEMCLOTHES = 98;

  public static final int LAYOUT_ITEMDIYLIST = 99;

  /**
   * Number 100 is the last number in the second group, since (100 - 1) / 50 = 1. Number 101 moves
   * to the third group.
   */
  public static final int LAYOUT_ITEMFEEDAD = 100;

  /**
   * Number 101 is the first number in the third group, since (101 - 1) / 50 = 2.
   */
  public static final int LAYOUT_ITEMGENERATEIMAGE = 101;

  /**
   * Number 102 is for item_home_rankings and number 103 is for item_home_rankings3. The two
   * layouts have separate tags, "layout/item_home_rankings_0" and "layout/item_home_rankings3_0".
   * Each tag must match its own layout exactly.
   */
  public static final int LAYOUT_ITEMHOMERANKINGS = 102;

  public static final int LAYOUT_ITEMHOMERANKINGS3 = 103;

  public static final int LAYOUT_ITEMILLUSTRATEDHANDBOOK = 104;

  public static final int LAYOUT_ITEMLOVESIMSLIST = 105;

  public static final int LAYOUT_ITEMSEARCHDEFAULT = 106;

  public static final int LAYOUT_ITEMSEARCHLIST = 107;

  public static final int LAYOUT_ITEMSHOWCASE = 108;

  public static final int LAYOUT_ITEMUSERINFOAI = 109;

  public static final int LAYOUT_LAYOUTAIANDSELECT = 110;

  public static final int LAYOUT_LAYOUTAIRECOMMENDPAGE = 111;

  /**
   * Number 112, for layout_open_vip. This constant is followed by one more, LAYOUT_FRAGMENTFRIEND,
   * so the highest number in use is 113, not 112.
   */
  public static final int LAYOUT_LAYOUTOPENVIP = 112;

  /**
   * Number 113, for fragment_friend, is the highest number in use. It goes to the third group,
   * since (113 - 1) / 50 = 2. The third group can take numbers up to 150 before a fourth group
   * method and branch would be needed.
   */
  public static final int LAYOUT_FRAGMENTFRIEND = 113;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ numbers above. The constructor
   * argument 112 is only an initial capacity. The static block inserts 113 pairs, and
   * SparseIntArray grows to hold them. A resource id that was never put here makes get return 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(112);

  static {
    // Each put links one resource id to its internal number. If a layout is missing here, this
    // mapper never binds it, even when a group method has a case for its number, because
    // getDataBinder receives 0 and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_info, LAYOUT_ACTIVITYAIINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_pic_generate, LAYOUT_ACTIVITYAIPICGENERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_pic_generate_detail, LAYOUT_ACTIVITYAIPICGENERATEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_recommend, LAYOUT_ACTIVITYAIRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clothes_create, LAYOUT_ACTIVITYCLOTHESCREATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clothes_large_img, LAYOUT_ACTIVITYCLOTHESLARGEIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clothes_mall, LAYOUT_ACTIVITYCLOTHESMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diy_ai_lover, LAYOUT_ACTIVITYDIYAILOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diy_delete_cover, LAYOUT_ACTIVITYDIYDELETECOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diy_save, LAYOUT_ACTIVITYDIYSAVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_diy_info, LAYOUT_ACTIVITYEDITDIYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_gallery, LAYOUT_ACTIVITYEDITGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_rank, LAYOUT_ACTIVITYHOMERANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_search, LAYOUT_ACTIVITYHOMESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_look, LAYOUT_ACTIVITYIMGLOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_setting, LAYOUT_ACTIVITYMSGSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_selector, LAYOUT_ACTIVITYPICSELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_dev, LAYOUT_ACTIVITYSETTINGDEV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_showcase_large_img, LAYOUT_ACTIVITYSHOWCASELARGEIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_url_simple, LAYOUT_ACTIVITYURLSIMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        // Number 28, the first of the three audit_ layouts. Because it is below 51, it is routed
        // to the first group together with the activity_ layouts.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audit_fragment_conversation_bottom_operation, LAYOUT_AUDITFRAGMENTCONVERSATIONBOTTOMOPERATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audit_fragment_diy_list, LAYOUT_AUDITFRAGMENTDIYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audit_item_diy_list, LAYOUT_AUDITITEMDIYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_love_master_bottom, LAYOUT_DIALOGLOVEMASTERBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_protection, LAYOUT_FRAGMENTACCOUNTPROTECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_info, LAYOUT_FRAGMENTAIINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_info_photo, LAYOUT_FRAGMENTAIINFOPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_info_photo_list, LAYOUT_FRAGMENTAIINFOPHOTOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_pic_generate_result, LAYOUT_FRAGMENTAIPICGENERATERESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_pic_generate_set, LAYOUT_FRAGMENTAIPICGENERATESET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_showcase, LAYOUT_FRAGMENTAISHOWCASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_showcase_list, LAYOUT_FRAGMENTAISHOWCASELIST);
        // fragment_aiinfo_collect is registered with number 41. It is separate from
        // fragment_ai_info, which is registered with number 34.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aiinfo_collect, LAYOUT_FRAGMENTAIINFOCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aiinfo_tale, LAYOUT_FRAGMENTAIINFOTALE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call, LAYOUT_FRAGMENTCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clothes_create_step1, LAYOUT_FRAGMENTCLOTHESCREATESTEP1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clothes_generate_result, LAYOUT_FRAGMENTCLOTHESGENERATERESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clothes_list, LAYOUT_FRAGMENTCLOTHESLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_bottom_operation, LAYOUT_FRAGMENTCONVERSATIONBOTTOMOPERATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_list, LAYOUT_FRAGMENTCONVERSATIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_viewpager, LAYOUT_FRAGMENTCONVERSATIONVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_destroy_account, LAYOUT_FRAGMENTDESTROYACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_destroy_code, LAYOUT_FRAGMENTDESTROYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diy_ai_generate_list, LAYOUT_FRAGMENTDIYAIGENERATELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diy_ai_strategy_info, LAYOUT_FRAGMENTDIYAISTRATEGYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diy_base_info, LAYOUT_FRAGMENTDIYBASEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diy_character, LAYOUT_FRAGMENTDIYCHARACTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diy_fast_select, LAYOUT_FRAGMENTDIYFASTSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diy_list, LAYOUT_FRAGMENTDIYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diy_main, LAYOUT_FRAGMENTDIYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diy_pic, LAYOUT_FRAGMENTDIYPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diy_pic_generate_free, LAYOUT_FRAGMENTDIYPICGENERATEFREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diy_pic_generate_free_result, LAYOUT_FRAGMENTDIYPICGENERATEFREERESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diy_voice, LAYOUT_FRAGMENTDIYVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_diy_info, LAYOUT_FRAGMENTEDITDIYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_editinfo, LAYOUT_FRAGMENTEDITINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_editplot, LAYOUT_FRAGMENTEDITPLOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_phone, LAYOUT_FRAGMENTENTERPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_verifycode, LAYOUT_FRAGMENTENTERVERIFYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_details, LAYOUT_FRAGMENTFEEDBACKDETAILS);
        // fragment_feedback_history is registered with number 72, in the second group, since (72 -
        // 1) / 50 = 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_history, LAYOUT_FRAGMENTFEEDBACKHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generate_main, LAYOUT_FRAGMENTGENERATEMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_card, LAYOUT_FRAGMENTHOMECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_child, LAYOUT_FRAGMENTHOMECHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_rankings, LAYOUT_FRAGMENTHOMERANKINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_icp_preview, LAYOUT_FRAGMENTICPPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_illustrated_handbook, LAYOUT_FRAGMENTILLUSTRATEDHANDBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_imglook, LAYOUT_FRAGMENTIMGLOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_love_sims_list, LAYOUT_FRAGMENTLOVESIMSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_audit, LAYOUT_FRAGMENTMEAUDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medal_wall, LAYOUT_FRAGMENTMEDALWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg_receive_settings, LAYOUT_FRAGMENTMSGRECEIVESETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safety, LAYOUT_FRAGMENTSAFETY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set, LAYOUT_FRAGMENTSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_showcase, LAYOUT_FRAGMENTSHOWCASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_conversation, LAYOUT_FRAGMENTSYSTEMCONVERSATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teen_mode_explain, LAYOUT_FRAGMENTTEENMODEEXPLAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teen_mode_password, LAYOUT_FRAGMENTTEENMODEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teen_mode_verify_password, LAYOUT_FRAGMENTTEENMODEVERIFYPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_play, LAYOUT_FRAGMENTVIDEOPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clothes, LAYOUT_ITEMCLOTHES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diy_list, LAYOUT_ITEMDIYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_ad, LAYOUT_ITEMFEEDAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_generate_image, LAYOUT_ITEMGENERATEIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_rankings, LAYOUT_ITEMHOMERANKINGS);
        // item_home_rankings3 is registered with number 103, and item_home_rankings with number
        // 102. Both fall in the third group.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_rankings3, LAYOUT_ITEMHOMERANKINGS3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_illustrated_handbook, LAYOUT_ITEMILLUSTRATEDHANDBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_love_sims_list, LAYOUT_ITEMLOVESIMSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_default, LAYOUT_ITEMSEARCHDEFAULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_list, LAYOUT_ITEMSEARCHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_showcase, LAYOUT_ITEMSHOWCASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_ai, LAYOUT_ITEMUSERINFOAI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ai_and_select, LAYOUT_LAYOUTAIANDSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ai_recommend_page, LAYOUT_LAYOUTAIRECOMMENDPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_open_vip, LAYOUT_LAYOUTOPENVIP);
        // fragment_friend is the last pair inserted, with number 113. It is placed after
        // layout_open_vip, so the number order is not alphabetical, and the number alone decides
        // which group method handles it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend, LAYOUT_FRAGMENTFRIEND);
  }

  /**
   * Handles internal numbers 1 to 50, the block getDataBinder chooses when (n - 1) / 50 is 0. For
   * a matching case, it compares the root view's tag with the single string expected for that
   * layout. On a match it builds the binding over that view and component. Any other tag throws
   * IllegalArgumentException naming the layout and the received tag.
   */
  public final ViewDataBinding getDataBinderFirstGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // The switch selects on the internal number, not on the resource id. Resource ids are
      // translated to these numbers beforehand through INTERNAL_LAYOUT_ID_LOOKUP.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAIINFO: {
          // The literal's equals is called with the tag as its argument, so the comparison works
          // even for a null tag. getDataBinder already rejects null tags before this point. The
          // same string, including its _0 suffix, is the key InnerLayoutIdLookup maps back to
          // R.layout.activity_ai_info.
          if ("layout/activity_ai_info_0".equals(tag)) {
            // The binding is constructed over the view that was already inflated, and component is
            // passed through unchanged. A new binding object is created on every call that
            // matches.
            return new ActivityAiInfoBindingImpl(component, view);
          }
          // Reaching this line means the number matched but the tag did not. The message joins the
          // received tag with string concatenation, so whatever object the view carries is printed
          // through its toString.
          throw new IllegalArgumentException("The tag for activity_ai_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIPICGENERATE: {
          if ("layout/activity_ai_pic_generate_0".equals(tag)) {
            return new ActivityAiPicGenerateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_pic_generate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIPICGENERATEDETAIL: {
          if ("layout/activity_ai_pic_generate_detail_0".equals(tag)) {
            return new ActivityAiPicGenerateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_pic_generate_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIRECOMMEND: {
          if ("layout/activity_ai_recommend_0".equals(tag)) {
            return new ActivityAiRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOTHESCREATE: {
          if ("layout/activity_clothes_create_0".equals(tag)) {
            return new ActivityClothesCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clothes_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOTHESLARGEIMG: {
          if ("layout/activity_clothes_large_img_0".equals(tag)) {
            return new ActivityClothesLargeImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clothes_large_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOTHESMALL: {
          if ("layout/activity_clothes_mall_0".equals(tag)) {
            return new ActivityClothesMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clothes_mall is invalid. Received: " + tag);
        }
        // Number 8, for activity_conversation, lands in this group because (8 - 1) / 50 = 0. Its
        // tag must be exactly "layout/activity_conversation_0".
        case  LAYOUT_ACTIVITYCONVERSATION: {
          if ("layout/activity_conversation_0".equals(tag)) {
            return new ActivityConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIYAILOVER: {
          if ("layout/activity_diy_ai_lover_0".equals(tag)) {
            return new ActivityDiyAiLoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diy_ai_lover is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIYDELETECOVER: {
          if ("layout/activity_diy_delete_cover_0".equals(tag)) {
            return new ActivityDiyDeleteCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diy_delete_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIYSAVE: {
          if ("layout/activity_diy_save_0".equals(tag)) {
            return new ActivityDiySaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diy_save is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITDIYINFO: {
          if ("layout/activity_edit_diy_info_0".equals(tag)) {
            return new ActivityEditDiyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_diy_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITGALLERY: {
          if ("layout/activity_edit_gallery_0".equals(tag)) {
            return new ActivityEditGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINFO: {
          if ("layout/activity_edit_info_0".equals(tag)) {
            return new ActivityEditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMERANK: {
          if ("layout/activity_home_rank_0".equals(tag)) {
            return new ActivityHomeRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESEARCH: {
          if ("layout/activity_home_search_0".equals(tag)) {
            return new ActivityHomeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMGLOOK: {
          if ("layout/activity_img_look_0".equals(tag)) {
            return new ActivityImgLookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_img_look is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Number 19, for activity_main. A root view tagged with any other layout's string, for
        // example "layout/activity_login_0", fails here with IllegalArgumentException and is not
        // bound as a login binding.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGSETTING: {
          if ("layout/activity_msg_setting_0".equals(tag)) {
            return new ActivityMsgSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICSELECTOR: {
          if ("layout/activity_pic_selector_0".equals(tag)) {
            return new ActivityPicSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // Number 23, for activity_setting_dev. It is separate from activity_setting, which is
        // number 22. The two tags differ only by the "_dev" part, and the equals check tells them
        // apart.
        case  LAYOUT_ACTIVITYSETTINGDEV: {
          if ("layout/activity_setting_dev_0".equals(tag)) {
            return new ActivitySettingDevBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_dev is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWCASELARGEIMG: {
          if ("layout/activity_showcase_large_img_0".equals(tag)) {
            return new ActivityShowcaseLargeImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_showcase_large_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURLSIMPLE: {
          if ("layout/activity_url_simple_0".equals(tag)) {
            return new ActivityUrlSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_url_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // Number 28, the first audit_ case. The expected tag starts with "layout/audit_fragment_",
        // which separates it from the non-audit conversation bottom operation layout handled at
        // number 48.
        case  LAYOUT_AUDITFRAGMENTCONVERSATIONBOTTOMOPERATION: {
          if ("layout/audit_fragment_conversation_bottom_operation_0".equals(tag)) {
            return new AuditFragmentConversationBottomOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audit_fragment_conversation_bottom_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDITFRAGMENTDIYLIST: {
          if ("layout/audit_fragment_diy_list_0".equals(tag)) {
            return new AuditFragmentDiyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audit_fragment_diy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDITITEMDIYLIST: {
          if ("layout/audit_item_diy_list_0".equals(tag)) {
            return new AuditItemDiyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audit_item_diy_list is invalid. Received: " + tag);
        }
        // Number 31, for dialog_love_master_bottom, the only dialog_ layout in the tables. It is
        // routed by its number like every other layout, with no special handling for its prefix.
        case  LAYOUT_DIALOGLOVEMASTERBOTTOM: {
          if ("layout/dialog_love_master_bottom_0".equals(tag)) {
            return new DialogLoveMasterBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_love_master_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTPROTECTION: {
          if ("layout/fragment_account_protection_0".equals(tag)) {
            return new FragmentAccountProtectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_protection is invalid. Received: " + tag);
        }
        // Number 34, for fragment_ai_info. Its tag is "layout/fragment_ai_info_0". The layout at
        // number 41 uses "aiinfo" with no underscore, so the two strings cannot be swapped.
        case  LAYOUT_FRAGMENTAIINFO: {
          if ("layout/fragment_ai_info_0".equals(tag)) {
            return new FragmentAiInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIINFOPHOTO: {
          if ("layout/fragment_ai_info_photo_0".equals(tag)) {
            return new FragmentAiInfoPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_info_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIINFOPHOTOLIST: {
          if ("layout/fragment_ai_info_photo_list_0".equals(tag)) {
            return new FragmentAiInfoPhotoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_info_photo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIPICGENERATERESULT: {
          if ("layout/fragment_ai_pic_generate_result_0".equals(tag)) {
            return new FragmentAiPicGenerateResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_pic_generate_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIPICGENERATESET: {
          if ("layout/fragment_ai_pic_generate_set_0".equals(tag)) {
            return new FragmentAiPicGenerateSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_pic_generate_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAISHOWCASE: {
          if ("layout/fragment_ai_showcase_0".equals(tag)) {
            return new FragmentAiShowcaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_showcase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAISHOWCASELIST: {
          if ("layout/fragment_ai_showcase_list_0".equals(tag)) {
            return new FragmentAiShowcaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_showcase_list is invalid. Received: " + tag);
        }
        // Number 41, for fragment_aiinfo_collect. The class constructed is
        // FragmentAiinfoCollectBindingImpl, whose spelling follows the layout file's name, not the
        // LAYOUT_ constant.
        case  LAYOUT_FRAGMENTAIINFOCOLLECT: {
          if ("layout/fragment_aiinfo_collect_0".equals(tag)) {
            return new FragmentAiinfoCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aiinfo_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIINFOTALE: {
          if ("layout/fragment_aiinfo_tale_0".equals(tag)) {
            return new FragmentAiinfoTaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aiinfo_tale is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALL: {
          if ("layout/fragment_call_0".equals(tag)) {
            return new FragmentCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOTHESCREATESTEP1: {
          if ("layout/fragment_clothes_create_step1_0".equals(tag)) {
            return new FragmentClothesCreateStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clothes_create_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOTHESGENERATERESULT: {
          if ("layout/fragment_clothes_generate_result_0".equals(tag)) {
            return new FragmentClothesGenerateResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clothes_generate_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOTHESLIST: {
          if ("layout/fragment_clothes_list_0".equals(tag)) {
            return new FragmentClothesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clothes_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATION: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            return new FragmentConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
        }
        // Number 48, for fragment_conversation_bottom_operation. It is separate from the audit_
        // variant at number 28 and expects its own tag, which has no "audit_" prefix.
        case  LAYOUT_FRAGMENTCONVERSATIONBOTTOMOPERATION: {
          if ("layout/fragment_conversation_bottom_operation_0".equals(tag)) {
            return new FragmentConversationBottomOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation_bottom_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATIONLIST: {
          if ("layout/fragment_conversation_list_0".equals(tag)) {
            return new FragmentConversationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation_list is invalid. Received: " + tag);
        }
        // Number 50, the last case here. (50 - 1) / 50 = 0 keeps it in this group. A new number 51
        // or above must not be given a case in this method, because getDataBinder never routes
        // such numbers here.
        case  LAYOUT_FRAGMENTCONVERSATIONVIEWPAGER: {
          if ("layout/fragment_conversation_viewpager_0".equals(tag)) {
            return new FragmentConversationViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation_viewpager is invalid. Received: " + tag);
        }
      }
    // Reached only when the number has no case in this switch. getDataBinder routes only 1 to 50
    // here, and every one of those numbers has a case above, so this line is hit only on a direct
    // call with another number.
    return null;
  }

  /**
   * Handles internal numbers 51 to 100, the block where (n - 1) / 50 is 1. It follows the same
   * pattern as the first group: a matching tag builds the binding, a wrong tag throws
   * IllegalArgumentException, and a number without a case returns null.
   */
  public final ViewDataBinding getDataBinderSecondGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // Number 51, for fragment_destroy_account, the first case of this group. (51 - 1) / 50 = 1
        // is what sends it here and not to the first group.
        case  LAYOUT_FRAGMENTDESTROYACCOUNT: {
          if ("layout/fragment_destroy_account_0".equals(tag)) {
            return new FragmentDestroyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_destroy_account is invalid. Received: " + tag);
        }
        // Number 52, for fragment_destroy_code. Its tag must be "layout/fragment_destroy_code_0".
        // A root tagged for the destroy account layout fails here instead of being bound to the
        // wrong class.
        case  LAYOUT_FRAGMENTDESTROYCODE: {
          if ("layout/fragment_destroy_code_0".equals(tag)) {
            return new FragmentDestroyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_destroy_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIYAIGENERATELIST: {
          if ("layout/fragment_diy_ai_generate_list_0".equals(tag)) {
            return new FragmentDiyAiGenerateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diy_ai_generate_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIYAISTRATEGYINFO: {
          if ("layout/fragment_diy_ai_strategy_info_0".equals(tag)) {
            return new FragmentDiyAiStrategyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diy_ai_strategy_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIYBASEINFO: {
          if ("layout/fragment_diy_base_info_0".equals(tag)) {
            return new FragmentDiyBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diy_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIYCHARACTER: {
          if ("layout/fragment_diy_character_0".equals(tag)) {
            return new FragmentDiyCharacterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diy_character is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIYFASTSELECT: {
          if ("layout/fragment_diy_fast_select_0".equals(tag)) {
            return new FragmentDiyFastSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diy_fast_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIYLIST: {
          if ("layout/fragment_diy_list_0".equals(tag)) {
            return new FragmentDiyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIYMAIN: {
          if ("layout/fragment_diy_main_0".equals(tag)) {
            return new FragmentDiyMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diy_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIYPIC: {
          if ("layout/fragment_diy_pic_0".equals(tag)) {
            return new FragmentDiyPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diy_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIYPICGENERATEFREE: {
          if ("layout/fragment_diy_pic_generate_free_0".equals(tag)) {
            return new FragmentDiyPicGenerateFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diy_pic_generate_free is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIYPICGENERATEFREERESULT: {
          if ("layout/fragment_diy_pic_generate_free_result_0".equals(tag)) {
            return new FragmentDiyPicGenerateFreeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diy_pic_generate_free_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIYVOICE: {
          if ("layout/fragment_diy_voice_0".equals(tag)) {
            return new FragmentDiyVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diy_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITDIYINFO: {
          if ("layout/fragment_edit_diy_info_0".equals(tag)) {
            return new FragmentEditDiyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_diy_info is invalid. Received: " + tag);
        }
        // Number 65, for fragment_editinfo. Its tag has no underscore between "edit" and "info",
        // unlike the tag for activity_edit_info at number 14, which sits in the first group.
        case  LAYOUT_FRAGMENTEDITINFO: {
          if ("layout/fragment_editinfo_0".equals(tag)) {
            return new FragmentEditinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_editinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPLOT: {
          if ("layout/fragment_editplot_0".equals(tag)) {
            return new FragmentEditplotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_editplot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERPHONE: {
          if ("layout/fragment_enter_phone_0".equals(tag)) {
            return new FragmentEnterPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_phone is invalid. Received: " + tag);
        }
        // Number 68, for fragment_enter_verifycode. The tag spells "verifycode" as one word, and
        // the equals check is exact, so "verify_code" would not match.
        case  LAYOUT_FRAGMENTENTERVERIFYCODE: {
          if ("layout/fragment_enter_verifycode_0".equals(tag)) {
            return new FragmentEnterVerifycodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_verifycode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLORE: {
          if ("layout/fragment_explore_0".equals(tag)) {
            return new FragmentExploreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKDETAILS: {
          if ("layout/fragment_feedback_details_0".equals(tag)) {
            return new FragmentFeedbackDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKHISTORY: {
          if ("layout/fragment_feedback_history_0".equals(tag)) {
            return new FragmentFeedbackHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERATEMAIN: {
          if ("layout/fragment_generate_main_0".equals(tag)) {
            return new FragmentGenerateMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generate_main is invalid. Received: " + tag);
        }
        // Number 74, for fragment_home. Numbers 75 to 77 are the home card, home child and home
        // rankings layouts. Each has its own tag and class, so none of them falls back to this
        // case.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECARD: {
          if ("layout/fragment_home_card_0".equals(tag)) {
            return new FragmentHomeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECHILD: {
          if ("layout/fragment_home_child_0".equals(tag)) {
            return new FragmentHomeChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMERANKINGS: {
          if ("layout/fragment_home_rankings_0".equals(tag)) {
            return new FragmentHomeRankingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_rankings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTICPPREVIEW: {
          if ("layout/fragment_icp_preview_0".equals(tag)) {
            return new FragmentIcpPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_icp_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTILLUSTRATEDHANDBOOK: {
          if ("layout/fragment_illustrated_handbook_0".equals(tag)) {
            return new FragmentIllustratedHandbookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_illustrated_handbook is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMGLOOK: {
          if ("layout/fragment_imglook_0".equals(tag)) {
            return new FragmentImglookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_imglook is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOVESIMSLIST: {
          if ("layout/fragment_love_sims_list_0".equals(tag)) {
            return new FragmentLoveSimsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_love_sims_list is invalid. Received: " + tag);
        }
        // Number 83, for fragment_me. The tag "layout/fragment_me_0" does not equal
        // "layout/fragment_me_audit_0", so the audit layout at number 84 cannot be bound through
        // this case.
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEAUDIT: {
          if ("layout/fragment_me_audit_0".equals(tag)) {
            return new FragmentMeAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDALWALL: {
          if ("layout/fragment_medal_wall_0".equals(tag)) {
            return new FragmentMedalWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medal_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSGRECEIVESETTINGS: {
          if ("layout/fragment_msg_receive_settings_0".equals(tag)) {
            return new FragmentMsgReceiveSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg_receive_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORT: {
          if ("layout/fragment_report_0".equals(tag)) {
            return new FragmentReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAFETY: {
          if ("layout/fragment_safety_0".equals(tag)) {
            return new FragmentSafetyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_safety is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSET: {
          if ("layout/fragment_set_0".equals(tag)) {
            return new FragmentSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWCASE: {
          if ("layout/fragment_showcase_0".equals(tag)) {
            return new FragmentShowcaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_showcase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEMCONVERSATION: {
          if ("layout/fragment_system_conversation_0".equals(tag)) {
            return new FragmentSystemConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEENMODEEXPLAIN: {
          if ("layout/fragment_teen_mode_explain_0".equals(tag)) {
            return new FragmentTeenModeExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teen_mode_explain is invalid. Received: " + tag);
        }
        // Number 93, for fragment_teen_mode_password. It is separate from
        // fragment_teen_mode_verify_password at number 94, and each expects its own full tag.
        case  LAYOUT_FRAGMENTTEENMODEPASSWORD: {
          if ("layout/fragment_teen_mode_password_0".equals(tag)) {
            return new FragmentTeenModePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teen_mode_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEENMODEVERIFYPASSWORD: {
          if ("layout/fragment_teen_mode_verify_password_0".equals(tag)) {
            return new FragmentTeenModeVerifyPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teen_mode_verify_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFO: {
          if ("layout/fragment_user_info_0".equals(tag)) {
            return new FragmentUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPLAY: {
          if ("layout/fragment_video_play_0".equals(tag)) {
            return new FragmentVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        // Number 98, for item_clothes, the first item_ layout. Item layouts are split across
        // groups: 98 to 100 are handled here and 101 onward in the third group.
        case  LAYOUT_ITEMCLOTHES: {
          if ("layout/item_clothes_0".equals(tag)) {
            return new ItemClothesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clothes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIYLIST: {
          if ("layout/item_diy_list_0".equals(tag)) {
            return new ItemDiyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_diy_list is invalid. Received: " + tag);
        }
        // Number 100, the last case of this group, since (100 - 1) / 50 = 1. Number 101 must be
        // handled in the third group.
        case  LAYOUT_ITEMFEEDAD: {
          if ("layout/item_feed_ad_0".equals(tag)) {
            return new ItemFeedAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_ad is invalid. Received: " + tag);
        }
      }
    // Reached only for numbers without a case here. getDataBinder routes only 51 to 100 to this
    // method, and each of those numbers has a case above.
    return null;
  }

  /**
   * Handles numbers from 101 upward, the block where (n - 1) / 50 is 2. This block can hold up to
   * 150, and the current numbers stop at 113. It follows the same tag check and the same
   * exceptions as the other two groups.
   */
  public final ViewDataBinding getDataBinderThirdGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // Number 101, for item_generate_image, the first case here, since (101 - 1) / 50 = 2.
        case  LAYOUT_ITEMGENERATEIMAGE: {
          if ("layout/item_generate_image_0".equals(tag)) {
            return new ItemGenerateImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_generate_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERANKINGS: {
          if ("layout/item_home_rankings_0".equals(tag)) {
            return new ItemHomeRankingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_rankings is invalid. Received: " + tag);
        }
        // Number 103, for item_home_rankings3. The expected tag ends in "rankings3_0", so a root
        // tagged "layout/item_home_rankings_0" belongs to number 102 and throws here.
        case  LAYOUT_ITEMHOMERANKINGS3: {
          if ("layout/item_home_rankings3_0".equals(tag)) {
            return new ItemHomeRankings3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_rankings3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMILLUSTRATEDHANDBOOK: {
          if ("layout/item_illustrated_handbook_0".equals(tag)) {
            return new ItemIllustratedHandbookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_illustrated_handbook is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOVESIMSLIST: {
          if ("layout/item_love_sims_list_0".equals(tag)) {
            return new ItemLoveSimsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_love_sims_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHDEFAULT: {
          if ("layout/item_search_default_0".equals(tag)) {
            return new ItemSearchDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHLIST: {
          if ("layout/item_search_list_0".equals(tag)) {
            return new ItemSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWCASE: {
          if ("layout/item_showcase_0".equals(tag)) {
            return new ItemShowcaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_showcase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERINFOAI: {
          if ("layout/item_user_info_ai_0".equals(tag)) {
            return new ItemUserInfoAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_info_ai is invalid. Received: " + tag);
        }
        // Number 110, for layout_ai_and_select. The layout_ prefix is part of the layout name
        // itself, which is why the tag reads "layout/layout_ai_and_select_0".
        case  LAYOUT_LAYOUTAIANDSELECT: {
          if ("layout/layout_ai_and_select_0".equals(tag)) {
            return new LayoutAiAndSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ai_and_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAIRECOMMENDPAGE: {
          if ("layout/layout_ai_recommend_page_0".equals(tag)) {
            return new LayoutAiRecommendPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ai_recommend_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOPENVIP: {
          if ("layout/layout_open_vip_0".equals(tag)) {
            return new LayoutOpenVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_open_vip is invalid. Received: " + tag);
        }
        // Number 113, for fragment_friend, the highest case. (113 - 1) / 50 = 2 places it here
        // even though every other fragment_ layout lives in the first or second group.
        case  LAYOUT_FRAGMENTFRIEND: {
          if ("layout/fragment_friend_0".equals(tag)) {
            return new FragmentFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend is invalid. Received: " + tag);
        }
      }
    // Reached only for numbers without a case here. getDataBinder routes 101 to 150 to this
    // method, and numbers 114 to 150 have no constants, so they would end up here.
    return null;
  }

  /**
   * Single-root entry point. It translates the resource id to an internal number, requires the
   * root to carry a tag, and passes the work to the group chosen by (n - 1) / 50. It returns null
   * for a layout this mapper does not register. It throws RuntimeException for a missing tag and
   * IllegalArgumentException, from the group methods, for a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any resource id the static block did not register. Such ids
    // include layouts that belong to the dependency mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every registered value is between 1 and 113, so a result above 0 means the layout is
    // registered here. A result of 0 skips straight to return null.
    if(localizedLayoutId > 0) {
      // The tag is read from the single root view. The group methods require it to equal the
      // layout's exact "layout/<name>_0" string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root has no tag fails here with RuntimeException, before any
        // group is chosen. The tag-mismatch IllegalArgumentException only appears for non-null
        // tags.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per method.
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Worked example: 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1, and 113 gives 112 / 50 = 2,
      // all in integer division. Subtracting 1 first keeps 50 and 100 at the ends of the first and
      // second groups instead of starting new ones.
      if (groupIndex == 0) {
        return getDataBinderFirstGroup(component, view, localizedLayoutId, tag);
      }
      if (groupIndex == 1) {
        return getDataBinderSecondGroup(component, view, localizedLayoutId, tag);
      }
      // Index 2 covers 101 to 150. A number of 151 or more would give index 3 or higher, match
      // none of the three branches, and fall through to return null without any error.
      if (groupIndex == 2) {
        return getDataBinderThirdGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Returned for unregistered layouts, where the lookup gave 0, and for any group index without
    // a branch. Neither case throws.
    return null;
  }

  /**
   * Multi-root entry point. It reads the tag from the first view only. After the same registration
   * and null-tag checks as the single-view method, its switch has no cases, so it returns null for
   * every layout id unless the first view's tag is null, in which case it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This check also ensures views[0]
    // exists on the line that reads the tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a registered layout, a missing tag on the first view throws RuntimeException, even
      // though nothing would be constructed afterwards.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so control always passes through to return null. Only the
      // single-view overload constructs bindings.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id through InnerLayoutIdLookup. Null and
   * unknown tags both give 0. For example, "layout/fragment_home_0" yields R.layout.fragment_home,
   * while "layout/fragment_home" without the _0 suffix yields 0, because the key must match
   * exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The Integer is unboxed only on the branch where
    // it is non-null, which avoids a NullPointerException when a tag is unknown.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-variable id into its name through InnerBrLookup. Ids 0 to 7 are registered.
   * Any other id, including a negative one, returns null, which is passed back unchanged. For
   * example, 5 gives "viewModel" and 6 gives "viewmodel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding two newly constructed mappers: the androidx base
   * adapters mapper and the mapper from the library package named on the second add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below. The list is built fresh on each call,
    // so callers may change it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenlenix.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from bindable-variable ids to their names, used by convertBrIdToString.
   * SparseArray.get returns null for an id that was never put, which is how unknown ids end up as
   * null.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 8 matches the eight ids put below, from 0 to 7.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 holds "_all", the name the data binding library uses for its catch-all property id.
      // The named variables start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "aiAndSelectViewModel");
      sKeys.put(2, "bean");
      sKeys.put(3, "click");
      sKeys.put(4, "clickProxy");
      // Names are case-sensitive, so "viewModel" at 5 and "viewmodel" at 6 are separate variables
      // with separate ids, and "vm" at 7 is a third. A lookup returns only the name stored for
      // that exact id.
      sKeys.put(5, "viewModel");
      sKeys.put(6, "viewmodel");
      sKeys.put(7, "vm");
    }
  }

  /**
   * Map from root tag strings to R.layout ids, used by getLayoutId. Each key is the same literal
   * that a group method compares against, so adding or renaming a layout means changing the key
   * here and the case string together. The constructor argument 112 is a capacity hint, and 113
   * keys are inserted.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(112);

    static {
      // Keys follow the form "layout/<layout name>_0", and values are resource ids, not the
      // internal 1-to-113 numbers. Passing a value from here to getDataBinder goes back through
      // INTERNAL_LAYOUT_ID_LOOKUP first.
      sKeys.put("layout/activity_ai_info_0", R.layout.activity_ai_info);
      sKeys.put("layout/activity_ai_pic_generate_0", R.layout.activity_ai_pic_generate);
      sKeys.put("layout/activity_ai_pic_generate_detail_0", R.layout.activity_ai_pic_generate_detail);
      sKeys.put("layout/activity_ai_recommend_0", R.layout.activity_ai_recommend);
      sKeys.put("layout/activity_clothes_create_0", R.layout.activity_clothes_create);
      sKeys.put("layout/activity_clothes_large_img_0", R.layout.activity_clothes_large_img);
      sKeys.put("layout/activity_clothes_mall_0", R.layout.activity_clothes_mall);
      sKeys.put("layout/activity_conversation_0", R.layout.activity_conversation);
      sKeys.put("layout/activity_diy_ai_lover_0", R.layout.activity_diy_ai_lover);
      sKeys.put("layout/activity_diy_delete_cover_0", R.layout.activity_diy_delete_cover);
      sKeys.put("layout/activity_diy_save_0", R.layout.activity_diy_save);
      sKeys.put("layout/activity_edit_diy_info_0", R.layout.activity_edit_diy_info);
      sKeys.put("layout/activity_edit_gallery_0", R.layout.activity_edit_gallery);
      sKeys.put("layout/activity_edit_info_0", R.layout.activity_edit_info);
      sKeys.put("layout/activity_home_rank_0", R.layout.activity_home_rank);
      sKeys.put("layout/activity_home_search_0", R.layout.activity_home_search);
      sKeys.put("layout/activity_img_look_0", R.layout.activity_img_look);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_msg_setting_0", R.layout.activity_msg_setting);
      sKeys.put("layout/activity_pic_selector_0", R.layout.activity_pic_selector);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_dev_0", R.layout.activity_setting_dev);
      sKeys.put("layout/activity_showcase_large_img_0", R.layout.activity_showcase_large_img);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_url_simple_0", R.layout.activity_url_simple);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/audit_fragment_conversation_bottom_operation_0", R.layout.audit_fragment_conversation_bottom_operation);
      sKeys.put("layout/audit_fragment_diy_list_0", R.layout.audit_fragment_diy_list);
      sKeys.put("layout/audit_item_diy_list_0", R.layout.audit_item_diy_list);
      sKeys.put("layout/dialog_love_master_bottom_0", R.layout.dialog_love_master_bottom);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_account_protection_0", R.layout.fragment_account_protection);
      sKeys.put("layout/fragment_ai_info_0", R.layout.fragment_ai_info);
      sKeys.put("layout/fragment_ai_info_photo_0", R.layout.fragment_ai_info_photo);
      sKeys.put("layout/fragment_ai_info_photo_list_0", R.layout.fragment_ai_info_photo_list);
      sKeys.put("layout/fragment_ai_pic_generate_result_0", R.layout.fragment_ai_pic_generate_result);
      sKeys.put("layout/fragment_ai_pic_generate_set_0", R.layout.fragment_ai_pic_generate_set);
      sKeys.put("layout/fragment_ai_showcase_0", R.layout.fragment_ai_showcase);
      sKeys.put("layout/fragment_ai_showcase_list_0", R.layout.fragment_ai_showcase_list);
      sKeys.put("layout/fragment_aiinfo_collect_0", R.layout.fragment_aiinfo_collect);
      sKeys.put("layout/fragment_aiinfo_tale_0", R.layout.fragment_aiinfo_tale);
      sKeys.put("layout/fragment_call_0", R.layout.fragment_call);
      sKeys.put("layout/fragment_clothes_create_step1_0", R.layout.fragment_clothes_create_step1);
      sKeys.put("layout/fragment_clothes_generate_result_0", R.layout.fragment_clothes_generate_result);
      sKeys.put("layout/fragment_clothes_list_0", R.layout.fragment_clothes_list);
      sKeys.put("layout/fragment_conversation_0", R.layout.fragment_conversation);
      sKeys.put("layout/fragment_conversation_bottom_operation_0", R.layout.fragment_conversation_bottom_operation);
      sKeys.put("layout/fragment_conversation_list_0", R.layout.fragment_conversation_list);
      sKeys.put("layout/fragment_conversation_viewpager_0", R.layout.fragment_conversation_viewpager);
      sKeys.put("layout/fragment_destroy_account_0", R.layout.fragment_destroy_account);
      sKeys.put("layout/fragment_destroy_code_0", R.layout.fragment_destroy_code);
      sKeys.put("layout/fragment_diy_ai_generate_list_0", R.layout.fragment_diy_ai_generate_list);
      sKeys.put("layout/fragment_diy_ai_strategy_info_0", R.layout.fragment_diy_ai_strategy_info);
      sKeys.put("layout/fragment_diy_base_info_0", R.layout.fragment_diy_base_info);
      sKeys.put("layout/fragment_diy_character_0", R.layout.fragment_diy_character);
      sKeys.put("layout/fragment_diy_fast_select_0", R.layout.fragment_diy_fast_select);
      sKeys.put("layout/fragment_diy_list_0", R.layout.fragment_diy_list);
      sKeys.put("layout/fragment_diy_main_0", R.layout.fragment_diy_main);
      sKeys.put("layout/fragment_diy_pic_0", R.layout.fragment_diy_pic);
      sKeys.put("layout/fragment_diy_pic_generate_free_0", R.layout.fragment_diy_pic_generate_free);
      sKeys.put("layout/fragment_diy_pic_generate_free_result_0", R.layout.fragment_diy_pic_generate_free_result);
      sKeys.put("layout/fragment_diy_voice_0", R.layout.fragment_diy_voice);
      sKeys.put("layout/fragment_edit_diy_info_0", R.layout.fragment_edit_diy_info);
      sKeys.put("layout/fragment_editinfo_0", R.layout.fragment_editinfo);
      sKeys.put("layout/fragment_editplot_0", R.layout.fragment_editplot);
      sKeys.put("layout/fragment_enter_phone_0", R.layout.fragment_enter_phone);
      sKeys.put("layout/fragment_enter_verifycode_0", R.layout.fragment_enter_verifycode);
      sKeys.put("layout/fragment_explore_0", R.layout.fragment_explore);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_feedback_details_0", R.layout.fragment_feedback_details);
      sKeys.put("layout/fragment_feedback_history_0", R.layout.fragment_feedback_history);
      sKeys.put("layout/fragment_generate_main_0", R.layout.fragment_generate_main);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_card_0", R.layout.fragment_home_card);
      sKeys.put("layout/fragment_home_child_0", R.layout.fragment_home_child);
      sKeys.put("layout/fragment_home_rankings_0", R.layout.fragment_home_rankings);
      sKeys.put("layout/fragment_icp_preview_0", R.layout.fragment_icp_preview);
      sKeys.put("layout/fragment_illustrated_handbook_0", R.layout.fragment_illustrated_handbook);
      sKeys.put("layout/fragment_imglook_0", R.layout.fragment_imglook);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_love_sims_list_0", R.layout.fragment_love_sims_list);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_me_audit_0", R.layout.fragment_me_audit);
      sKeys.put("layout/fragment_medal_wall_0", R.layout.fragment_medal_wall);
      sKeys.put("layout/fragment_msg_receive_settings_0", R.layout.fragment_msg_receive_settings);
      sKeys.put("layout/fragment_report_0", R.layout.fragment_report);
      sKeys.put("layout/fragment_safety_0", R.layout.fragment_safety);
      sKeys.put("layout/fragment_set_0", R.layout.fragment_set);
      sKeys.put("layout/fragment_showcase_0", R.layout.fragment_showcase);
      sKeys.put("layout/fragment_system_conversation_0", R.layout.fragment_system_conversation);
      sKeys.put("layout/fragment_teen_mode_explain_0", R.layout.fragment_teen_mode_explain);
      sKeys.put("layout/fragment_teen_mode_password_0", R.layout.fragment_teen_mode_password);
      sKeys.put("layout/fragment_teen_mode_verify_password_0", R.layout.fragment_teen_mode_verify_password);
      sKeys.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
      sKeys.put("layout/fragment_video_play_0", R.layout.fragment_video_play);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/item_clothes_0", R.layout.item_clothes);
      sKeys.put("layout/item_diy_list_0", R.layout.item_diy_list);
      sKeys.put("layout/item_feed_ad_0", R.layout.item_feed_ad);
      sKeys.put("layout/item_generate_image_0", R.layout.item_generate_image);
      sKeys.put("layout/item_home_rankings_0", R.layout.item_home_rankings);
      // The item_home_rankings3 tag is a separate key from item_home_rankings. Each maps to its
      // own resource id, and the lookup never treats one as a prefix of the other.
      sKeys.put("layout/item_home_rankings3_0", R.layout.item_home_rankings3);
      sKeys.put("layout/item_illustrated_handbook_0", R.layout.item_illustrated_handbook);
      sKeys.put("layout/item_love_sims_list_0", R.layout.item_love_sims_list);
      sKeys.put("layout/item_search_default_0", R.layout.item_search_default);
      sKeys.put("layout/item_search_list_0", R.layout.item_search_list);
      sKeys.put("layout/item_showcase_0", R.layout.item_showcase);
      sKeys.put("layout/item_user_info_ai_0", R.layout.item_user_info_ai);
      sKeys.put("layout/layout_ai_and_select_0", R.layout.layout_ai_and_select);
      sKeys.put("layout/layout_ai_recommend_page_0", R.layout.layout_ai_recommend_page);
      sKeys.put("layout/layout_open_vip_0", R.layout.layout_open_vip);
      // fragment_friend is the last key inserted. Its value is R.layout.fragment_friend, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to internal number 113.
      sKeys.put("layout/fragment_friend_0", R.layout.fragment_friend);
    }
  }
}
