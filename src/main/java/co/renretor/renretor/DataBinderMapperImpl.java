/*
 * Wraps an inflated view in the binding class that matches its layout, and converts between layout
 * tags, R.layout values and binding variable names. A static SparseIntArray maps each R.layout
 * value to a private internal id from 1 to 130. getDataBinder reads the root view's tag, uses the
 * id to pick one of three switch methods, and that method builds the binding whose expected tag
 * string equals the tag. getLayoutId and convertBrIdToString read two lazily filled static maps.
 * collectDependencies returns two more mappers built on each call.
 */
package co.renretor.renretor;

import androidx.databinding.DataBinderMapper;

import co.renretor.renretor.databinding.ActivityAiWorkoutCreatorBindingImpl;
import co.renretor.renretor.databinding.ActivityAllAccessGenericBindingImpl;
import co.renretor.renretor.databinding.ActivityAllAccessPromoBindingImpl;
import co.renretor.renretor.databinding.ActivityAllAccessPromoV2BindingImpl;
import co.renretor.renretor.databinding.ActivityAmrapTimerBindingImpl;
import co.renretor.renretor.databinding.ActivityAnnouncementBindingImpl;
import co.renretor.renretor.databinding.ActivityCourseBindingImpl;
import co.renretor.renretor.databinding.ActivityCourseIntroBindingImpl;
import co.renretor.renretor.databinding.ActivityCourseLessonBindingImpl;
import co.renretor.renretor.databinding.ActivityCourseListBindingImpl;
import co.renretor.renretor.databinding.ActivityCoursePurchasePromptBindingImpl;
import co.renretor.renretor.databinding.ActivityCourseWeekBindingImpl;
import co.renretor.renretor.databinding.ActivityEditProfileBindingImpl;
import co.renretor.renretor.databinding.ActivityExerciseAmrapBindingImpl;
import co.renretor.renretor.databinding.ActivityFullScreenImageViewBindingImpl;
import co.renretor.renretor.databinding.ActivityHomeBindingImpl;
import co.renretor.renretor.databinding.ActivityIntroBindingImpl;
import co.renretor.renretor.databinding.ActivityLeaderboardCategoriesBindingImpl;
import co.renretor.renretor.databinding.ActivityLeaderboardDetailBindingImpl;
import co.renretor.renretor.databinding.ActivityLiveSessionInfoBindingImpl;
import co.renretor.renretor.databinding.ActivityLiveSessionPaymentBindingImpl;
import co.renretor.renretor.databinding.ActivityLiveStreamBindingImpl;
import co.renretor.renretor.databinding.ActivityLogWorkoutBindingImpl;
import co.renretor.renretor.databinding.ActivityLoggedWorkoutsBindingImpl;
import co.renretor.renretor.databinding.ActivityRecipeDetailBindingImpl;
import co.renretor.renretor.databinding.ActivityRecipeFeedBindingImpl;
import co.renretor.renretor.databinding.ActivityRecipeFilterBindingImpl;
import co.renretor.renretor.databinding.ActivityRecipeSearchBindingImpl;
import co.renretor.renretor.databinding.ActivitySearchMovementBindingImpl;
import co.renretor.renretor.databinding.ActivitySpalshBindingImpl;
import co.renretor.renretor.databinding.ActivitySubscribeWorkoutBindingImpl;
import co.renretor.renretor.databinding.ActivityWebViewBindingImpl;
import co.renretor.renretor.databinding.ActivityWorkOutVideoBindingImpl;
import co.renretor.renretor.databinding.ActivityWorkOutVideoBindingLandImpl;
import co.renretor.renretor.databinding.ActivityWorkoutDetailVideoBindingImpl;
import co.renretor.renretor.databinding.ActivityWorkoutListBindingImpl;
import co.renretor.renretor.databinding.ConfirmWorkoutDialogBindingImpl;
import co.renretor.renretor.databinding.DialogRestartWorkoutBindingImpl;
import co.renretor.renretor.databinding.FragmentCourseIntroPageBindingImpl;
import co.renretor.renretor.databinding.FragmentFitHomeBindingImpl;
import co.renretor.renretor.databinding.FragmentForgotPasswordBindingImpl;
import co.renretor.renretor.databinding.FragmentHomeBindingImpl;
import co.renretor.renretor.databinding.FragmentIntroPageBindingImpl;
import co.renretor.renretor.databinding.FragmentLiveWorkoutListBindingImpl;
import co.renretor.renretor.databinding.FragmentLoginBindingImpl;
import co.renretor.renretor.databinding.FragmentSignUpBindingImpl;
import co.renretor.renretor.databinding.FragmentSignUpEmailBindingImpl;
import co.renretor.renretor.databinding.HeaderLiveWorkoutBindingImpl;
import co.renretor.renretor.databinding.ItemAiWorkoutSegmentedControlBindingImpl;
import co.renretor.renretor.databinding.ItemAiWorkoutTimeSliderBindingImpl;
import co.renretor.renretor.databinding.ItemAllAccessGenericFeatureBindingImpl;
import co.renretor.renretor.databinding.ItemAllAccessPromoCourseBindingImpl;
import co.renretor.renretor.databinding.ItemAllAccessV2BeforeAndAfterBindingImpl;
import co.renretor.renretor.databinding.ItemAllAccessV2HeaderBindingImpl;
import co.renretor.renretor.databinding.ItemAllAccessV2ReviewBindingImpl;
import co.renretor.renretor.databinding.ItemAllAccessV2TextBindingImpl;
import co.renretor.renretor.databinding.ItemAmrapExerciseBindingImpl;
import co.renretor.renretor.databinding.ItemCarouselBindingImpl;
import co.renretor.renretor.databinding.ItemCommonHeaderBindingImpl;
import co.renretor.renretor.databinding.ItemCourseListCourseBindingImpl;
import co.renretor.renretor.databinding.ItemEditProfileEditTextBindingImpl;
import co.renretor.renretor.databinding.ItemEditProfilePhotoBindingImpl;
import co.renretor.renretor.databinding.ItemEditProfileSegmentedControlBindingImpl;
import co.renretor.renretor.databinding.ItemExerciseBindingImpl;
import co.renretor.renretor.databinding.ItemFitHomeActionBindingImpl;
import co.renretor.renretor.databinding.ItemFitHomeActivityBindingImpl;
import co.renretor.renretor.databinding.ItemFitHomeAiCoachBindingImpl;
import co.renretor.renretor.databinding.ItemFitHomeAllAccessBindingImpl;
import co.renretor.renretor.databinding.ItemFitHomeCourseBindingImpl;
import co.renretor.renretor.databinding.ItemFitHomeHeaderBindingImpl;
import co.renretor.renretor.databinding.ItemFitHomeProductBindingImpl;
import co.renretor.renretor.databinding.ItemFitHomeReferralBindingImpl;
import co.renretor.renretor.databinding.ItemFullScreenImageBindingImpl;
import co.renretor.renretor.databinding.ItemHomeExtraCardBindingImpl;
import co.renretor.renretor.databinding.ItemLeaderboardCategoryBindingImpl;
import co.renretor.renretor.databinding.ItemLeaderboardDetailUserBindingImpl;
import co.renretor.renretor.databinding.ItemLessonAndExerciseBindingImpl;
import co.renretor.renretor.databinding.ItemLiveSessionBindingImpl;
import co.renretor.renretor.databinding.ItemLiveSessionEmptyStateBindingImpl;
import co.renretor.renretor.databinding.ItemLiveStreamSubcriberBindingImpl;
import co.renretor.renretor.databinding.ItemLogWorkoutNotesBindingImpl;
import co.renretor.renretor.databinding.ItemLogWorkoutRepsBindingImpl;
import co.renretor.renretor.databinding.ItemLogWorkoutRoundBindingImpl;
import co.renretor.renretor.databinding.ItemLogWorkoutTimeBindingImpl;
import co.renretor.renretor.databinding.ItemLogWorkoutWeightBindingImpl;
import co.renretor.renretor.databinding.ItemLoggedWorkoutBindingImpl;
import co.renretor.renretor.databinding.ItemLoggedWorkoutEmptyBindingImpl;
import co.renretor.renretor.databinding.ItemLoggedWorkoutKeyValueBindingImpl;
import co.renretor.renretor.databinding.ItemMacroPlanButtonBindingImpl;
import co.renretor.renretor.databinding.ItemMacroPlanPercentageBindingImpl;
import co.renretor.renretor.databinding.ItemMacroPlanSectionBindingImpl;
import co.renretor.renretor.databinding.ItemMacroPlanSurveyDietOptionBindingImpl;
import co.renretor.renretor.databinding.ItemMacroPlanSurveyEditTextBindingImpl;
import co.renretor.renretor.databinding.ItemMacroPlanSurveyMeasurementBindingImpl;
import co.renretor.renretor.databinding.ItemMacroPlanSurveyOptionBindingImpl;
import co.renretor.renretor.databinding.ItemMacroPlanTextBindingImpl;
import co.renretor.renretor.databinding.ItemMarketplaceCategoryBindingImpl;
import co.renretor.renretor.databinding.ItemProductListProductBindingImpl;
import co.renretor.renretor.databinding.ItemProfilePostBindingImpl;
import co.renretor.renretor.databinding.ItemRecipeDetailHeaderBindingImpl;
import co.renretor.renretor.databinding.ItemRecipeDetailIngredientBindingImpl;
import co.renretor.renretor.databinding.ItemRecipeDetailInstructionBindingImpl;
import co.renretor.renretor.databinding.ItemRecipeDetailNutrientBindingImpl;
import co.renretor.renretor.databinding.ItemRecipeFeedBindingImpl;
import co.renretor.renretor.databinding.ItemRecipeFilterDietTypeBindingImpl;
import co.renretor.renretor.databinding.ItemRecipeFilterRangeBindingImpl;
import co.renretor.renretor.databinding.ItemRecipeSearchSuggestionBindingImpl;
import co.renretor.renretor.databinding.ItemSearchMovementHeaderBindingImpl;
import co.renretor.renretor.databinding.ItemSearchMovementResultBindingImpl;
import co.renretor.renretor.databinding.ItemSettingsEditTextRowBindingImpl;
import co.renretor.renretor.databinding.ItemSettingsOptionRowBindingImpl;
import co.renretor.renretor.databinding.ItemSingleExerciseBindingImpl;
import co.renretor.renretor.databinding.ItemWeekBindingImpl;
import co.renretor.renretor.databinding.ItemWeekDayBindingImpl;
import co.renretor.renretor.databinding.ItemWeekIntroVideoBindingImpl;
import co.renretor.renretor.databinding.ItemWeekLessonIntroVideoBindingImpl;
import co.renretor.renretor.databinding.ItemWeekSectionBindingImpl;
import co.renretor.renretor.databinding.ItemWorkoutDayExerciseBindingImpl;
import co.renretor.renretor.databinding.ItemWorkoutDayHeaderBindingImpl;
import co.renretor.renretor.databinding.ItemWorkoutListExerciseBindingImpl;
import co.renretor.renretor.databinding.ItemWorkoutProgramBindingImpl;
import co.renretor.renretor.databinding.LayoutNavHeaderBindingImpl;
import co.renretor.renretor.databinding.PageAllAccessGenericCategoryBindingImpl;
import co.renretor.renretor.databinding.PageAnnouncementPhotoBindingImpl;
import co.renretor.renretor.databinding.PageProductDetailPhotoBindingImpl;
import co.renretor.renretor.databinding.PrivateWorkoutDialogBindingImpl;
import co.renretor.renretor.databinding.SheetItemProductDetailAddressSearchBarBindingImpl;
import co.renretor.renretor.databinding.SheetItemProductDetailAddressSearchResultBindingImpl;
import co.renretor.renretor.databinding.SheetItemProductDetailCardInputBindingImpl;
import co.renretor.renretor.databinding.SheetItemProductDetailCheckoutBindingImpl;
import co.renretor.renretor.databinding.SheetItemTextInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Has no instance fields, so every instance behaves the same and all lookup data is static. Adding
 * a layout takes four matching edits: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a
 * case in the group method that fits the constant's value, and a tag entry in InnerLayoutIdLookup.
 * If the case sits in the wrong group method, that method's switch finds no case and getDataBinder
 * returns null for the layout.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * Internal ids are used only inside this mapper, carried from INTERNAL_LAYOUT_ID_LOOKUP into
     * the three switch methods. Each value must be unique and at least 1. An unknown key in the
     * SparseIntArray reads back as 0, and getDataBinder treats anything not above 0 as a layout
     * this mapper does not handle. Id 1 gives (1 - 1) / 50 = 0, so its case lives in
     * internalGetViewDataBinding0.
     */
    private static final int LAYOUT_ACTIVITYAIWORKOUTCREATOR = 1;

    private static final int LAYOUT_ACTIVITYALLACCESSGENERIC = 2;

    /**
     * The V2 promo layout takes id 3, while the plain promo layout is not in this run at all: it
     * takes 130 and is declared last. The numbering follows the put order below, not the
     * alphabetical order of the names.
     */
    private static final int LAYOUT_ACTIVITYALLACCESSPROMOV2 = 3;

    private static final int LAYOUT_ACTIVITYAMRAPTIMER = 4;

    private static final int LAYOUT_ACTIVITYANNOUNCEMENT = 5;

    /**
     * Id 6 gives (6 - 1) / 50 = 0, so the activity_course case belongs in the first switch method
     * like every id from 1 to 50.
     */
    private static final int LAYOUT_ACTIVITYCOURSE = 6;

    private static final int LAYOUT_ACTIVITYCOURSEINTRO = 7;

    private static final int LAYOUT_ACTIVITYCOURSELESSON = 8;

    private static final int LAYOUT_ACTIVITYCOURSELIST = 9;

    private static final int LAYOUT_ACTIVITYCOURSEPURCHASEPROMPT = 10;

    private static final int LAYOUT_ACTIVITYCOURSEWEEK = 11;

    private static final int LAYOUT_ACTIVITYEDITPROFILE = 12;

    private static final int LAYOUT_ACTIVITYEXERCISEAMRAP = 13;

    private static final int LAYOUT_ACTIVITYFULLSCREENIMAGEVIEW = 14;

    /**
     * Id 15 lands in group (15 - 1) / 50 = 0. Changing it to any value from 51 to 100 would also
     * mean moving its case into internalGetViewDataBinding1.
     */
    private static final int LAYOUT_ACTIVITYHOME = 15;

    private static final int LAYOUT_ACTIVITYINTRO = 16;

    private static final int LAYOUT_ACTIVITYLEADERBOARDCATEGORIES = 17;

    private static final int LAYOUT_ACTIVITYLEADERBOARDDETAIL = 18;

    private static final int LAYOUT_ACTIVITYLIVESESSIONINFO = 19;

    private static final int LAYOUT_ACTIVITYLIVESESSIONPAYMENT = 20;

    /**
     * Id 21 gives (21 - 1) / 50 = 0. The two ids after it are declared out of numeric order, which
     * does not matter because only the values are compared.
     */
    private static final int LAYOUT_ACTIVITYLIVESTREAM = 21;

    /**
     * Value 23 is declared before 22 on the next constant. The put order below assigns 22 to
     * activity_log_workout and 23 to activity_logged_workouts, and both cases sit in group 0.
     */
    private static final int LAYOUT_ACTIVITYLOGGEDWORKOUTS = 23;

    /**
     * Id 22 comes before 23 in numeric order even though it is declared after it. Swapping the two
     * values would still work as long as the puts and cases keep using these same constant names.
     */
    private static final int LAYOUT_ACTIVITYLOGWORKOUT = 22;

    private static final int LAYOUT_ACTIVITYRECIPEDETAIL = 24;

    private static final int LAYOUT_ACTIVITYRECIPEFEED = 25;

    private static final int LAYOUT_ACTIVITYRECIPEFILTER = 26;

    private static final int LAYOUT_ACTIVITYRECIPESEARCH = 27;

    private static final int LAYOUT_ACTIVITYSEARCHMOVEMENT = 28;

    /**
     * The constant keeps the spelling SPALSH from its layout name, and its tag check compares
     * against "layout/activity_spalsh_0" exactly. Renaming the layout needs the tag strings
     * changed together with it.
     */
    private static final int LAYOUT_ACTIVITYSPALSH = 29;

    private static final int LAYOUT_ACTIVITYSUBSCRIBEWORKOUT = 30;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 31;

    /**
     * Id 32 is the only internal id whose case accepts two tag strings, a plain one and a
     * landscape one. Both resolve to this single id through the one R.layout value they share.
     */
    private static final int LAYOUT_ACTIVITYWORKOUTVIDEO = 32;

    private static final int LAYOUT_ACTIVITYWORKOUTDETAILVIDEO = 33;

    private static final int LAYOUT_ACTIVITYWORKOUTLIST = 34;

    /**
     * Id 35 gives (35 - 1) / 50 = 0. Each dialog, fragment and header layout in this run is
     * dispatched in exactly the same way as the activity layouts.
     */
    private static final int LAYOUT_CONFIRMWORKOUTDIALOG = 35;

    private static final int LAYOUT_DIALOGRESTARTWORKOUT = 36;

    private static final int LAYOUT_FRAGMENTCOURSEINTROPAGE = 37;

    private static final int LAYOUT_FRAGMENTFITHOME = 38;

    private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 39;

    private static final int LAYOUT_FRAGMENTHOME = 40;

    private static final int LAYOUT_FRAGMENTINTROPAGE = 41;

    private static final int LAYOUT_FRAGMENTLIVEWORKOUTLIST = 42;

    private static final int LAYOUT_FRAGMENTLOGIN = 43;

    /**
     * Id 44 gives (44 - 1) / 50 = 0. The very similar name fragment_sign_up_email takes 45, and
     * the two never collide because tags are compared whole, not by prefix.
     */
    private static final int LAYOUT_FRAGMENTSIGNUP = 44;

    private static final int LAYOUT_FRAGMENTSIGNUPEMAIL = 45;

    /**
     * Id 46 is the only header_ layout here. It lands in group 0 since (46 - 1) / 50 = 0.
     */
    private static final int LAYOUT_HEADERLIVEWORKOUT = 46;

    private static final int LAYOUT_ITEMAIWORKOUTSEGMENTEDCONTROL = 47;

    private static final int LAYOUT_ITEMAIWORKOUTTIMESLIDER = 48;

    private static final int LAYOUT_ITEMALLACCESSGENERICFEATURE = 49;

    private static final int LAYOUT_ITEMALLACCESSPROMOCOURSE = 50;

    private static final int LAYOUT_ITEMALLACCESSV2BEFOREANDAFTER = 51;

    private static final int LAYOUT_ITEMALLACCESSV2HEADER = 52;

    private static final int LAYOUT_ITEMALLACCESSV2REVIEW = 53;

    /**
     * Id 49 is the last but one id in group 0. Both 49 and 50 still divide to 0 after subtracting
     * 1.
     */
    private static final int LAYOUT_ITEMALLACCESSV2TEXT = 54;

    /**
     * Id 50 is the highest id in group 0: (50 - 1) / 50 = 49 / 50 = 0 with integer division. The
     * next id, 51, gives 50 / 50 = 1 and moves to the second switch method.
     */
    private static final int LAYOUT_ITEMAMRAPEXERCISE = 55;

    private static final int LAYOUT_ITEMCAROUSEL = 56;

    private static final int LAYOUT_ITEMCOMMONHEADER = 57;

    private static final int LAYOUT_ITEMCOURSELISTCOURSE = 58;

    private static final int LAYOUT_ITEMEDITPROFILEEDITTEXT = 59;

    private static final int LAYOUT_ITEMEDITPROFILEPHOTO = 60;

    private static final int LAYOUT_ITEMEDITPROFILESEGMENTEDCONTROL = 61;

    /**
     * Id 62 gives (62 - 1) / 50 = 1, so item_exercise is handled by internalGetViewDataBinding1
     * and not by the first method.
     */
    private static final int LAYOUT_ITEMEXERCISE = 62;

    private static final int LAYOUT_ITEMFITHOMEACTION = 63;

    private static final int LAYOUT_ITEMFITHOMEACTIVITY = 64;

    private static final int LAYOUT_ITEMFITHOMEAICOACH = 65;

    private static final int LAYOUT_ITEMFITHOMEALLACCESS = 66;

    private static final int LAYOUT_ITEMFITHOMECOURSE = 67;

    private static final int LAYOUT_ITEMFITHOMEHEADER = 68;

    private static final int LAYOUT_ITEMFITHOMEPRODUCT = 69;

    private static final int LAYOUT_ITEMFITHOMEREFERRAL = 70;

    /**
     * Id 71 gives (71 - 1) / 50 = 1, so this case sits in the second switch method among the ids
     * from 51 to 100.
     */
    private static final int LAYOUT_ITEMFULLSCREENIMAGE = 71;

    private static final int LAYOUT_ITEMHOMEEXTRACARD = 72;

    private static final int LAYOUT_ITEMLEADERBOARDCATEGORY = 73;

    private static final int LAYOUT_ITEMLEADERBOARDDETAILUSER = 74;

    private static final int LAYOUT_ITEMLESSONANDEXERCISE = 75;

    private static final int LAYOUT_ITEMLIVESESSION = 76;

    private static final int LAYOUT_ITEMLIVESESSIONEMPTYSTATE = 77;

    /**
     * The constant keeps the spelling SUBCRIBER from its layout name. The tag string
     * "layout/item_live_stream_subcriber_0" must match exactly or the case throws.
     */
    private static final int LAYOUT_ITEMLIVESTREAMSUBCRIBER = 78;

    /**
     * The logged_workout ids 84 to 86 are declared before the log_workout ids 79 to 83. The gap
     * from 78 to 84 here is made up by the five constants that follow.
     */
    private static final int LAYOUT_ITEMLOGGEDWORKOUT = 84;

    private static final int LAYOUT_ITEMLOGGEDWORKOUTEMPTY = 85;

    private static final int LAYOUT_ITEMLOGGEDWORKOUTKEYVALUE = 86;

    /**
     * Ids 79 to 83 for the five item_log_workout_ layouts each give (id - 1) / 50 = 1, so all of
     * them, like 84 to 86, are handled by internalGetViewDataBinding1.
     */
    private static final int LAYOUT_ITEMLOGWORKOUTNOTES = 79;

    private static final int LAYOUT_ITEMLOGWORKOUTREPS = 80;

    private static final int LAYOUT_ITEMLOGWORKOUTROUND = 81;

    private static final int LAYOUT_ITEMLOGWORKOUTTIME = 82;

    /**
     * Id 83 is the last log_workout id. Numbering resumes at 87 with the macro plan layouts
     * because 84 to 86 are already taken above.
     */
    private static final int LAYOUT_ITEMLOGWORKOUTWEIGHT = 83;

    /**
     * Id 87 continues straight after 86. The eight macro plan layouts take 87 to 94, all in group
     * 1.
     */
    private static final int LAYOUT_ITEMMACROPLANBUTTON = 87;

    private static final int LAYOUT_ITEMMACROPLANPERCENTAGE = 88;

    private static final int LAYOUT_ITEMMACROPLANSECTION = 89;

    private static final int LAYOUT_ITEMMACROPLANSURVEYDIETOPTION = 90;

    private static final int LAYOUT_ITEMMACROPLANSURVEYEDITTEXT = 91;

    private static final int LAYOUT_ITEMMACROPLANSURVEYMEASUREMENT = 92;

    private static final int LAYOUT_ITEMMACROPLANSURVEYOPTION = 93;

    /**
     * Id 94 gives (94 - 1) / 50 = 1. The remaining ids up to 100 stay in group 1.
     */
    private static final int LAYOUT_ITEMMACROPLANTEXT = 94;

    private static final int LAYOUT_ITEMMARKETPLACECATEGORY = 95;

    private static final int LAYOUT_ITEMPRODUCTLISTPRODUCT = 96;

    private static final int LAYOUT_ITEMPROFILEPOST = 97;

    private static final int LAYOUT_ITEMRECIPEDETAILHEADER = 98;

    private static final int LAYOUT_ITEMRECIPEDETAILINGREDIENT = 99;

    /**
     * Id 100 is the highest id in group 1: (100 - 1) / 50 = 1. Its case is the last one in
     * internalGetViewDataBinding1.
     */
    private static final int LAYOUT_ITEMRECIPEDETAILINSTRUCTION = 100;

    /**
     * Id 101 gives (101 - 1) / 50 = 2, the first id handled by internalGetViewDataBinding2. The
     * recipe detail layouts are therefore split across two methods: header, ingredient and
     * instruction in group 1, nutrient in group 2.
     */
    private static final int LAYOUT_ITEMRECIPEDETAILNUTRIENT = 101;

    private static final int LAYOUT_ITEMRECIPEFEED = 102;

    private static final int LAYOUT_ITEMRECIPEFILTERDIETTYPE = 103;

    private static final int LAYOUT_ITEMRECIPEFILTERRANGE = 104;

    private static final int LAYOUT_ITEMRECIPESEARCHSUGGESTION = 105;

    private static final int LAYOUT_ITEMSEARCHMOVEMENTHEADER = 106;

    private static final int LAYOUT_ITEMSEARCHMOVEMENTRESULT = 107;

    private static final int LAYOUT_ITEMSETTINGSEDITTEXTROW = 108;

    private static final int LAYOUT_ITEMSETTINGSOPTIONROW = 109;

    private static final int LAYOUT_ITEMSINGLEEXERCISE = 110;

    /**
     * Worked path: a view inflated from item_week has its R.layout value mapped to 111, and (111 -
     * 1) / 50 = 2 picks internalGetViewDataBinding2. There, case LAYOUT_ITEMWEEK compares the tag
     * with "layout/item_week_0" and builds ItemWeekBindingImpl.
     */
    private static final int LAYOUT_ITEMWEEK = 111;

    private static final int LAYOUT_ITEMWEEKDAY = 112;

    private static final int LAYOUT_ITEMWEEKINTROVIDEO = 113;

    private static final int LAYOUT_ITEMWEEKLESSONINTROVIDEO = 114;

    private static final int LAYOUT_ITEMWEEKSECTION = 115;

    private static final int LAYOUT_ITEMWORKOUTDAYEXERCISE = 116;

    private static final int LAYOUT_ITEMWORKOUTDAYHEADER = 117;

    private static final int LAYOUT_ITEMWORKOUTLISTEXERCISE = 118;

    private static final int LAYOUT_ITEMWORKOUTPROGRAM = 119;

    /**
     * Id 120 gives (120 - 1) / 50 = 2. It is the only layout_-prefixed layout in the table.
     */
    private static final int LAYOUT_LAYOUTNAVHEADER = 120;

    private static final int LAYOUT_PAGEALLACCESSGENERICCATEGORY = 121;

    private static final int LAYOUT_PAGEANNOUNCEMENTPHOTO = 122;

    private static final int LAYOUT_PAGEPRODUCTDETAILPHOTO = 123;

    /**
     * Id 124 gives (124 - 1) / 50 = 2. Every dialog id other than this one is below 51.
     */
    private static final int LAYOUT_PRIVATEWORKOUTDIALOG = 124;

    private static final int LAYOUT_SHEETITEMPRODUCTDETAILADDRESSSEARCHBAR = 125;

    private static final int LAYOUT_SHEETITEMPRODUCTDETAILADDRESSSEARCHRESULT = 126;

    private static final int LAYOUT_SHEETITEMPRODUCTDETAILCARDINPUT = 127;

    private static final int LAYOUT_SHEETITEMPRODUCTDETAILCHECKOUT = 128;

    /**
     * Id 129 is the last id assigned in name order. The final constant below stands outside that
     * order.
     */
    private static final int LAYOUT_SHEETITEMTEXTINPUT = 129;

    /**
     * Id 130 is declared last and does not follow the name order. (130 - 1) / 50 = 129 / 50 = 2,
     * so its case belongs in internalGetViewDataBinding2, where it appears first. Going above 150
     * would need a fourth group method, because getDataBinder's switch only has groups 0 to 2.
     */
    private static final int LAYOUT_ACTIVITYALLACCESSPROMO = 130;

    /**
     * SparseIntArray returns 0 from get for a key that was never put, and the internal ids start
     * at 1 so that 0 always means "not one of this mapper's layouts". The table is built once in
     * the static block below, when the class initialises.
     */
    private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(129);

    static {
        // Keys are the R.layout values that getDataBinder receives, and values are the internal
        // ids above. SparseIntArray keeps its keys sorted for lookup, so the order of these puts
        // does not matter. A repeated key would keep only the later id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_workout_creator, LAYOUT_ACTIVITYAIWORKOUTCREATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_access_generic, LAYOUT_ACTIVITYALLACCESSGENERIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_access_promo_v2, LAYOUT_ACTIVITYALLACCESSPROMOV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amrap_timer, LAYOUT_ACTIVITYAMRAPTIMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement, LAYOUT_ACTIVITYANNOUNCEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course, LAYOUT_ACTIVITYCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_intro, LAYOUT_ACTIVITYCOURSEINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_lesson, LAYOUT_ACTIVITYCOURSELESSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_list, LAYOUT_ACTIVITYCOURSELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_purchase_prompt, LAYOUT_ACTIVITYCOURSEPURCHASEPROMPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_week, LAYOUT_ACTIVITYCOURSEWEEK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise_amrap, LAYOUT_ACTIVITYEXERCISEAMRAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_image_view, LAYOUT_ACTIVITYFULLSCREENIMAGEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leaderboard_categories, LAYOUT_ACTIVITYLEADERBOARDCATEGORIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leaderboard_detail, LAYOUT_ACTIVITYLEADERBOARDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_session_info, LAYOUT_ACTIVITYLIVESESSIONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_session_payment, LAYOUT_ACTIVITYLIVESESSIONPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_stream, LAYOUT_ACTIVITYLIVESTREAM);
        // activity_log_workout gets 22 and the next line's activity_logged_workouts gets 23, even
        // though their constants are declared the other way round.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_workout, LAYOUT_ACTIVITYLOGWORKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logged_workouts, LAYOUT_ACTIVITYLOGGEDWORKOUTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_detail, LAYOUT_ACTIVITYRECIPEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_feed, LAYOUT_ACTIVITYRECIPEFEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_filter, LAYOUT_ACTIVITYRECIPEFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_search, LAYOUT_ACTIVITYRECIPESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_movement, LAYOUT_ACTIVITYSEARCHMOVEMENT);
        // The layout name activity_spalsh must match the name inside its tag string letter for
        // letter, because the case uses a plain String.equals.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spalsh, LAYOUT_ACTIVITYSPALSH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribe_workout, LAYOUT_ACTIVITYSUBSCRIBEWORKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        // One entry covers both tag variants of activity_work_out_video. The choice between the
        // plain and the landscape binding class is made later from the tag, not from this id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_out_video, LAYOUT_ACTIVITYWORKOUTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workout_detail_video, LAYOUT_ACTIVITYWORKOUTDETAILVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workout_list, LAYOUT_ACTIVITYWORKOUTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_workout_dialog, LAYOUT_CONFIRMWORKOUTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_restart_workout, LAYOUT_DIALOGRESTARTWORKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_intro_page, LAYOUT_FRAGMENTCOURSEINTROPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fit_home, LAYOUT_FRAGMENTFITHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_page, LAYOUT_FRAGMENTINTROPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_workout_list, LAYOUT_FRAGMENTLIVEWORKOUTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_email, LAYOUT_FRAGMENTSIGNUPEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_live_workout, LAYOUT_HEADERLIVEWORKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_workout_segmented_control, LAYOUT_ITEMAIWORKOUTSEGMENTEDCONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_workout_time_slider, LAYOUT_ITEMAIWORKOUTTIMESLIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_access_generic_feature, LAYOUT_ITEMALLACCESSGENERICFEATURE);
        // item_all_access_promo_course gets 50, the last id that (id - 1) / 50 still puts in group
        // 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_access_promo_course, LAYOUT_ITEMALLACCESSPROMOCOURSE);
        // item_all_access_v2_before_and_after gets 51, the first id in group 1, so its case opens
        // internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_access_v2_before_and_after, LAYOUT_ITEMALLACCESSV2BEFOREANDAFTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_access_v2_header, LAYOUT_ITEMALLACCESSV2HEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_access_v2_review, LAYOUT_ITEMALLACCESSV2REVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_access_v2_text, LAYOUT_ITEMALLACCESSV2TEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amrap_exercise, LAYOUT_ITEMAMRAPEXERCISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel, LAYOUT_ITEMCAROUSEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_header, LAYOUT_ITEMCOMMONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_list_course, LAYOUT_ITEMCOURSELISTCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_profile_edit_text, LAYOUT_ITEMEDITPROFILEEDITTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_profile_photo, LAYOUT_ITEMEDITPROFILEPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_profile_segmented_control, LAYOUT_ITEMEDITPROFILESEGMENTEDCONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exercise, LAYOUT_ITEMEXERCISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fit_home_action, LAYOUT_ITEMFITHOMEACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fit_home_activity, LAYOUT_ITEMFITHOMEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fit_home_ai_coach, LAYOUT_ITEMFITHOMEAICOACH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fit_home_all_access, LAYOUT_ITEMFITHOMEALLACCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fit_home_course, LAYOUT_ITEMFITHOMECOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fit_home_header, LAYOUT_ITEMFITHOMEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fit_home_product, LAYOUT_ITEMFITHOMEPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fit_home_referral, LAYOUT_ITEMFITHOMEREFERRAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_screen_image, LAYOUT_ITEMFULLSCREENIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_extra_card, LAYOUT_ITEMHOMEEXTRACARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard_category, LAYOUT_ITEMLEADERBOARDCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard_detail_user, LAYOUT_ITEMLEADERBOARDDETAILUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lesson_and_exercise, LAYOUT_ITEMLESSONANDEXERCISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_session, LAYOUT_ITEMLIVESESSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_session_empty_state, LAYOUT_ITEMLIVESESSIONEMPTYSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_stream_subcriber, LAYOUT_ITEMLIVESTREAMSUBCRIBER);
        // The five item_log_workout_ layouts get 79 to 83 and the three item_logged_workout_
        // layouts just below get 84 to 86. This follows the order of these puts, not the order in
        // which the constants are declared.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log_workout_notes, LAYOUT_ITEMLOGWORKOUTNOTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log_workout_reps, LAYOUT_ITEMLOGWORKOUTREPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log_workout_round, LAYOUT_ITEMLOGWORKOUTROUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log_workout_time, LAYOUT_ITEMLOGWORKOUTTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log_workout_weight, LAYOUT_ITEMLOGWORKOUTWEIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logged_workout, LAYOUT_ITEMLOGGEDWORKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logged_workout_empty, LAYOUT_ITEMLOGGEDWORKOUTEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logged_workout_key_value, LAYOUT_ITEMLOGGEDWORKOUTKEYVALUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_macro_plan_button, LAYOUT_ITEMMACROPLANBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_macro_plan_percentage, LAYOUT_ITEMMACROPLANPERCENTAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_macro_plan_section, LAYOUT_ITEMMACROPLANSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_macro_plan_survey_diet_option, LAYOUT_ITEMMACROPLANSURVEYDIETOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_macro_plan_survey_edit_text, LAYOUT_ITEMMACROPLANSURVEYEDITTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_macro_plan_survey_measurement, LAYOUT_ITEMMACROPLANSURVEYMEASUREMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_macro_plan_survey_option, LAYOUT_ITEMMACROPLANSURVEYOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_macro_plan_text, LAYOUT_ITEMMACROPLANTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketplace_category, LAYOUT_ITEMMARKETPLACECATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list_product, LAYOUT_ITEMPRODUCTLISTPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_post, LAYOUT_ITEMPROFILEPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_detail_header, LAYOUT_ITEMRECIPEDETAILHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_detail_ingredient, LAYOUT_ITEMRECIPEDETAILINGREDIENT);
        // item_recipe_detail_instruction gets 100, the last id in group 1, while the nutrient
        // layout on the next line gets 101 and moves to group 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_detail_instruction, LAYOUT_ITEMRECIPEDETAILINSTRUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_detail_nutrient, LAYOUT_ITEMRECIPEDETAILNUTRIENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_feed, LAYOUT_ITEMRECIPEFEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_filter_diet_type, LAYOUT_ITEMRECIPEFILTERDIETTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_filter_range, LAYOUT_ITEMRECIPEFILTERRANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_search_suggestion, LAYOUT_ITEMRECIPESEARCHSUGGESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_movement_header, LAYOUT_ITEMSEARCHMOVEMENTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_movement_result, LAYOUT_ITEMSEARCHMOVEMENTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_edit_text_row, LAYOUT_ITEMSETTINGSEDITTEXTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_option_row, LAYOUT_ITEMSETTINGSOPTIONROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_exercise, LAYOUT_ITEMSINGLEEXERCISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_week, LAYOUT_ITEMWEEK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_week_day, LAYOUT_ITEMWEEKDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_week_intro_video, LAYOUT_ITEMWEEKINTROVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_week_lesson_intro_video, LAYOUT_ITEMWEEKLESSONINTROVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_week_section, LAYOUT_ITEMWEEKSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workout_day_exercise, LAYOUT_ITEMWORKOUTDAYEXERCISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workout_day_header, LAYOUT_ITEMWORKOUTDAYHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workout_list_exercise, LAYOUT_ITEMWORKOUTLISTEXERCISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workout_program, LAYOUT_ITEMWORKOUTPROGRAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nav_header, LAYOUT_LAYOUTNAVHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_all_access_generic_category, LAYOUT_PAGEALLACCESSGENERICCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_announcement_photo, LAYOUT_PAGEANNOUNCEMENTPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_product_detail_photo, LAYOUT_PAGEPRODUCTDETAILPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.private_workout_dialog, LAYOUT_PRIVATEWORKOUTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_item_product_detail_address_search_bar, LAYOUT_SHEETITEMPRODUCTDETAILADDRESSSEARCHBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_item_product_detail_address_search_result, LAYOUT_SHEETITEMPRODUCTDETAILADDRESSSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_item_product_detail_card_input, LAYOUT_SHEETITEMPRODUCTDETAILCARDINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_item_product_detail_checkout, LAYOUT_SHEETITEMPRODUCTDETAILCHECKOUT);
        // item_text_input gets 129. The put after it adds the one entry that is out of name order.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_item_text_input, LAYOUT_SHEETITEMTEXTINPUT);
        // activity_all_access_promo is put last with id 130. With it the table holds 130 keys, one
        // per internal id from 1 to 130.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_access_promo, LAYOUT_ACTIVITYALLACCESSPROMO);
    }

    /**
     * Handles internal ids 1 to 50. Each case compares the view's tag with the single tag string
     * expected for that layout and returns a new binding built from the component and view. A
     * mismatched tag throws IllegalArgumentException instead of returning null, so a view inflated
     * from the wrong file fails loudly. Any id with no case here falls through to null.
     */
    private  androidx.databinding.ViewDataBinding internalGetViewDataBinding0(androidx.databinding.DataBindingComponent component, android.view.View view, int internalId, Object tag) {
        switch(internalId) {
                // Case order inside this switch does not matter, but every case label must be one
                // of ids 1 to 50. Java rejects two case labels with the same value in one switch.
                case  LAYOUT_ACTIVITYAIWORKOUTCREATOR: {
                    // equals is called on the literal string, so a tag that is not a String, or
                    // even null, just fails the match instead of throwing NullPointerException.
                    // getDataBinder has already rejected a null tag before this point.
                    if ("layout/activity_ai_workout_creator_0".equals(tag)) {
                        return new ActivityAiWorkoutCreatorBindingImpl(component, view);
                    }
                    // This is reached when the layout id is known but the root view carries a
                    // different tag, for example a view from another layout file passed with this
                    // layoutId. The message includes the received tag to show which file it came
                    // from.
                    throw new IllegalArgumentException("The tag for activity_ai_workout_creator is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYALLACCESSGENERIC: {
                    if ("layout/activity_all_access_generic_0".equals(tag)) {
                        return new ActivityAllAccessGenericBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_all_access_generic is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYALLACCESSPROMOV2: {
                    if ("layout/activity_all_access_promo_v2_0".equals(tag)) {
                        return new ActivityAllAccessPromoV2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_all_access_promo_v2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYAMRAPTIMER: {
                    if ("layout/activity_amrap_timer_0".equals(tag)) {
                        return new ActivityAmrapTimerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_amrap_timer is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYANNOUNCEMENT: {
                    if ("layout/activity_announcement_0".equals(tag)) {
                        return new ActivityAnnouncementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_announcement is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOURSE: {
                    if ("layout/activity_course_0".equals(tag)) {
                        // The match is whole-string: "layout/activity_course_intro_0" does not
                        // satisfy this check even though it starts with the same words, and it
                        // goes to its own case with id 7 instead.
                        return new ActivityCourseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_course is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOURSEINTRO: {
                    if ("layout/activity_course_intro_0".equals(tag)) {
                        return new ActivityCourseIntroBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_course_intro is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOURSELESSON: {
                    if ("layout/activity_course_lesson_0".equals(tag)) {
                        return new ActivityCourseLessonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_course_lesson is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOURSELIST: {
                    if ("layout/activity_course_list_0".equals(tag)) {
                        return new ActivityCourseListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_course_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOURSEPURCHASEPROMPT: {
                    if ("layout/activity_course_purchase_prompt_0".equals(tag)) {
                        return new ActivityCoursePurchasePromptBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_course_purchase_prompt is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOURSEWEEK: {
                    if ("layout/activity_course_week_0".equals(tag)) {
                        return new ActivityCourseWeekBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_course_week is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDITPROFILE: {
                    if ("layout/activity_edit_profile_0".equals(tag)) {
                        return new ActivityEditProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEXERCISEAMRAP: {
                    if ("layout/activity_exercise_amrap_0".equals(tag)) {
                        return new ActivityExerciseAmrapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_exercise_amrap is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFULLSCREENIMAGEVIEW: {
                    if ("layout/activity_full_screen_image_view_0".equals(tag)) {
                        return new ActivityFullScreenImageViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_full_screen_image_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHOME: {
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINTRO: {
                    if ("layout/activity_intro_0".equals(tag)) {
                        return new ActivityIntroBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLEADERBOARDCATEGORIES: {
                    if ("layout/activity_leaderboard_categories_0".equals(tag)) {
                        return new ActivityLeaderboardCategoriesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_leaderboard_categories is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLEADERBOARDDETAIL: {
                    if ("layout/activity_leaderboard_detail_0".equals(tag)) {
                        return new ActivityLeaderboardDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_leaderboard_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLIVESESSIONINFO: {
                    if ("layout/activity_live_session_info_0".equals(tag)) {
                        return new ActivityLiveSessionInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_live_session_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLIVESESSIONPAYMENT: {
                    if ("layout/activity_live_session_payment_0".equals(tag)) {
                        return new ActivityLiveSessionPaymentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_live_session_payment is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLIVESTREAM: {
                    if ("layout/activity_live_stream_0".equals(tag)) {
                        return new ActivityLiveStreamBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_live_stream is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGWORKOUT: {
                    // Internal id 22. Its case comes before the id 23 case, matching the numeric
                    // order even though the constants are declared the other way round.
                    if ("layout/activity_log_workout_0".equals(tag)) {
                        return new ActivityLogWorkoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_log_workout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGGEDWORKOUTS: {
                    // Internal id 23, chosen through the put of activity_logged_workouts. The tag
                    // string keeps the plural "workouts", unlike the id 22 layout.
                    if ("layout/activity_logged_workouts_0".equals(tag)) {
                        return new ActivityLoggedWorkoutsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_logged_workouts is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRECIPEDETAIL: {
                    if ("layout/activity_recipe_detail_0".equals(tag)) {
                        return new ActivityRecipeDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_recipe_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRECIPEFEED: {
                    if ("layout/activity_recipe_feed_0".equals(tag)) {
                        return new ActivityRecipeFeedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_recipe_feed is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRECIPEFILTER: {
                    if ("layout/activity_recipe_filter_0".equals(tag)) {
                        return new ActivityRecipeFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_recipe_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRECIPESEARCH: {
                    if ("layout/activity_recipe_search_0".equals(tag)) {
                        return new ActivityRecipeSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_recipe_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCHMOVEMENT: {
                    if ("layout/activity_search_movement_0".equals(tag)) {
                        return new ActivitySearchMovementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_movement is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPALSH: {
                    // The tag check uses the spelling "spalsh" exactly as the layout is named. A
                    // tag spelled any other way throws below.
                    if ("layout/activity_spalsh_0".equals(tag)) {
                        return new ActivitySpalshBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_spalsh is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSUBSCRIBEWORKOUT: {
                    if ("layout/activity_subscribe_workout_0".equals(tag)) {
                        return new ActivitySubscribeWorkoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_subscribe_workout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBVIEW: {
                    if ("layout/activity_web_view_0".equals(tag)) {
                        return new ActivityWebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWORKOUTVIDEO: {
                    // The plain tag is checked first. A view from the default
                    // activity_work_out_video file gets ActivityWorkOutVideoBindingImpl.
                    if ("layout/activity_work_out_video_0".equals(tag)) {
                        return new ActivityWorkOutVideoBindingImpl(component, view);
                    }
                    // A view from the landscape file carries the "layout-land/" prefix and gets
                    // the separate ActivityWorkOutVideoBindingLandImpl class, although both share
                    // internal id 32 and one R.layout value.
                    if ("layout-land/activity_work_out_video_0".equals(tag)) {
                        return new ActivityWorkOutVideoBindingLandImpl(component, view);
                    }
                    // Only the two prefixes above are accepted. A tag from any other qualified
                    // folder for this layout throws here.
                    throw new IllegalArgumentException("The tag for activity_work_out_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWORKOUTDETAILVIDEO: {
                    if ("layout/activity_workout_detail_video_0".equals(tag)) {
                        return new ActivityWorkoutDetailVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_workout_detail_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWORKOUTLIST: {
                    if ("layout/activity_workout_list_0".equals(tag)) {
                        return new ActivityWorkoutListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_workout_list is invalid. Received: " + tag);
                }
                case  LAYOUT_CONFIRMWORKOUTDIALOG: {
                    if ("layout/confirm_workout_dialog_0".equals(tag)) {
                        // Id 35 in group 0. Dialog layouts are bound exactly like activity
                        // layouts, through the root view's tag.
                        return new ConfirmWorkoutDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for confirm_workout_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRESTARTWORKOUT: {
                    if ("layout/dialog_restart_workout_0".equals(tag)) {
                        return new DialogRestartWorkoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_restart_workout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCOURSEINTROPAGE: {
                    if ("layout/fragment_course_intro_page_0".equals(tag)) {
                        return new FragmentCourseIntroPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_course_intro_page is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFITHOME: {
                    if ("layout/fragment_fit_home_0".equals(tag)) {
                        return new FragmentFitHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fit_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
                    if ("layout/fragment_forgot_password_0".equals(tag)) {
                        return new FragmentForgotPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINTROPAGE: {
                    if ("layout/fragment_intro_page_0".equals(tag)) {
                        return new FragmentIntroPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_intro_page is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLIVEWORKOUTLIST: {
                    if ("layout/fragment_live_workout_list_0".equals(tag)) {
                        return new FragmentLiveWorkoutListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_live_workout_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOGIN: {
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new FragmentLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSIGNUP: {
                    if ("layout/fragment_sign_up_0".equals(tag)) {
                        return new FragmentSignUpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSIGNUPEMAIL: {
                    if ("layout/fragment_sign_up_email_0".equals(tag)) {
                        return new FragmentSignUpEmailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sign_up_email is invalid. Received: " + tag);
                }
                case  LAYOUT_HEADERLIVEWORKOUT: {
                    if ("layout/header_live_workout_0".equals(tag)) {
                        return new HeaderLiveWorkoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_live_workout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAIWORKOUTSEGMENTEDCONTROL: {
                    if ("layout/item_ai_workout_segmented_control_0".equals(tag)) {
                        return new ItemAiWorkoutSegmentedControlBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ai_workout_segmented_control is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAIWORKOUTTIMESLIDER: {
                    if ("layout/item_ai_workout_time_slider_0".equals(tag)) {
                        return new ItemAiWorkoutTimeSliderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ai_workout_time_slider is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMALLACCESSGENERICFEATURE: {
                    if ("layout/item_all_access_generic_feature_0".equals(tag)) {
                        return new ItemAllAccessGenericFeatureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_all_access_generic_feature is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMALLACCESSPROMOCOURSE: {
                    // Id 50, the last id this method handles. Ids from 51 up are sent to
                    // internalGetViewDataBinding1 by getDataBinder.
                    if ("layout/item_all_access_promo_course_0".equals(tag)) {
                        return new ItemAllAccessPromoCourseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_all_access_promo_course is invalid. Received: " + tag);
                }
        }
        // Every id from 1 to 50 has a case above, and each case either returns or throws, so this
        // line only runs for an id outside that range.
        return null;
    }

    /**
     * Handles internal ids 51 to 100, with the same check-tag-then-construct-or-throw pattern as
     * the first group method. getDataBinder sends an id here when (id - 1) / 50 equals 1.
     */
    private  androidx.databinding.ViewDataBinding internalGetViewDataBinding1(androidx.databinding.DataBindingComponent component, android.view.View view, int internalId, Object tag) {
        switch(internalId) {
                // Id 51 gives (51 - 1) / 50 = 1, the first id of this group.
                case  LAYOUT_ITEMALLACCESSV2BEFOREANDAFTER: {
                    if ("layout/item_all_access_v2_before_and_after_0".equals(tag)) {
                        return new ItemAllAccessV2BeforeAndAfterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_all_access_v2_before_and_after is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMALLACCESSV2HEADER: {
                    if ("layout/item_all_access_v2_header_0".equals(tag)) {
                        return new ItemAllAccessV2HeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_all_access_v2_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMALLACCESSV2REVIEW: {
                    if ("layout/item_all_access_v2_review_0".equals(tag)) {
                        return new ItemAllAccessV2ReviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_all_access_v2_review is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMALLACCESSV2TEXT: {
                    if ("layout/item_all_access_v2_text_0".equals(tag)) {
                        return new ItemAllAccessV2TextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_all_access_v2_text is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAMRAPEXERCISE: {
                    if ("layout/item_amrap_exercise_0".equals(tag)) {
                        return new ItemAmrapExerciseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_amrap_exercise is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCAROUSEL: {
                    if ("layout/item_carousel_0".equals(tag)) {
                        return new ItemCarouselBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_carousel is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOMMONHEADER: {
                    if ("layout/item_common_header_0".equals(tag)) {
                        return new ItemCommonHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_common_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOURSELISTCOURSE: {
                    if ("layout/item_course_list_course_0".equals(tag)) {
                        return new ItemCourseListCourseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_course_list_course is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEDITPROFILEEDITTEXT: {
                    if ("layout/item_edit_profile_edit_text_0".equals(tag)) {
                        return new ItemEditProfileEditTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_edit_profile_edit_text is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEDITPROFILEPHOTO: {
                    if ("layout/item_edit_profile_photo_0".equals(tag)) {
                        return new ItemEditProfilePhotoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_edit_profile_photo is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEDITPROFILESEGMENTEDCONTROL: {
                    if ("layout/item_edit_profile_segmented_control_0".equals(tag)) {
                        return new ItemEditProfileSegmentedControlBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_edit_profile_segmented_control is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEXERCISE: {
                    if ("layout/item_exercise_0".equals(tag)) {
                        return new ItemExerciseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_exercise is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFITHOMEACTION: {
                    if ("layout/item_fit_home_action_0".equals(tag)) {
                        return new ItemFitHomeActionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fit_home_action is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFITHOMEACTIVITY: {
                    if ("layout/item_fit_home_activity_0".equals(tag)) {
                        return new ItemFitHomeActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fit_home_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFITHOMEAICOACH: {
                    if ("layout/item_fit_home_ai_coach_0".equals(tag)) {
                        return new ItemFitHomeAiCoachBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fit_home_ai_coach is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFITHOMEALLACCESS: {
                    if ("layout/item_fit_home_all_access_0".equals(tag)) {
                        return new ItemFitHomeAllAccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fit_home_all_access is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFITHOMECOURSE: {
                    if ("layout/item_fit_home_course_0".equals(tag)) {
                        return new ItemFitHomeCourseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fit_home_course is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFITHOMEHEADER: {
                    if ("layout/item_fit_home_header_0".equals(tag)) {
                        return new ItemFitHomeHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fit_home_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFITHOMEPRODUCT: {
                    if ("layout/item_fit_home_product_0".equals(tag)) {
                        return new ItemFitHomeProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fit_home_product is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFITHOMEREFERRAL: {
                    if ("layout/item_fit_home_referral_0".equals(tag)) {
                        return new ItemFitHomeReferralBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fit_home_referral is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFULLSCREENIMAGE: {
                    if ("layout/item_full_screen_image_0".equals(tag)) {
                        return new ItemFullScreenImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_full_screen_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOMEEXTRACARD: {
                    if ("layout/item_home_extra_card_0".equals(tag)) {
                        return new ItemHomeExtraCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_extra_card is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLEADERBOARDCATEGORY: {
                    if ("layout/item_leaderboard_category_0".equals(tag)) {
                        return new ItemLeaderboardCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_leaderboard_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLEADERBOARDDETAILUSER: {
                    if ("layout/item_leaderboard_detail_user_0".equals(tag)) {
                        return new ItemLeaderboardDetailUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_leaderboard_detail_user is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLESSONANDEXERCISE: {
                    if ("layout/item_lesson_and_exercise_0".equals(tag)) {
                        return new ItemLessonAndExerciseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_lesson_and_exercise is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLIVESESSION: {
                    if ("layout/item_live_session_0".equals(tag)) {
                        return new ItemLiveSessionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_session is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLIVESESSIONEMPTYSTATE: {
                    if ("layout/item_live_session_empty_state_0".equals(tag)) {
                        return new ItemLiveSessionEmptyStateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_session_empty_state is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLIVESTREAMSUBCRIBER: {
                    if ("layout/item_live_stream_subcriber_0".equals(tag)) {
                        return new ItemLiveStreamSubcriberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_stream_subcriber is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOGWORKOUTNOTES: {
                    // Ids 79 to 83 follow 78 in numeric order, with the logged_workout ids 84 to
                    // 86 after them. Every id from 51 to 100 has exactly one case in this switch.
                    if ("layout/item_log_workout_notes_0".equals(tag)) {
                        return new ItemLogWorkoutNotesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_log_workout_notes is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOGWORKOUTREPS: {
                    if ("layout/item_log_workout_reps_0".equals(tag)) {
                        return new ItemLogWorkoutRepsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_log_workout_reps is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOGWORKOUTROUND: {
                    if ("layout/item_log_workout_round_0".equals(tag)) {
                        return new ItemLogWorkoutRoundBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_log_workout_round is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOGWORKOUTTIME: {
                    if ("layout/item_log_workout_time_0".equals(tag)) {
                        return new ItemLogWorkoutTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_log_workout_time is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOGWORKOUTWEIGHT: {
                    if ("layout/item_log_workout_weight_0".equals(tag)) {
                        return new ItemLogWorkoutWeightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_log_workout_weight is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOGGEDWORKOUT: {
                    // Id 84. It starts the logged_workout run whose constants are declared before
                    // the log_workout ones, which does not change which method handles it.
                    if ("layout/item_logged_workout_0".equals(tag)) {
                        return new ItemLoggedWorkoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_logged_workout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOGGEDWORKOUTEMPTY: {
                    if ("layout/item_logged_workout_empty_0".equals(tag)) {
                        return new ItemLoggedWorkoutEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_logged_workout_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOGGEDWORKOUTKEYVALUE: {
                    if ("layout/item_logged_workout_key_value_0".equals(tag)) {
                        return new ItemLoggedWorkoutKeyValueBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_logged_workout_key_value is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMACROPLANBUTTON: {
                    if ("layout/item_macro_plan_button_0".equals(tag)) {
                        return new ItemMacroPlanButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_macro_plan_button is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMACROPLANPERCENTAGE: {
                    if ("layout/item_macro_plan_percentage_0".equals(tag)) {
                        return new ItemMacroPlanPercentageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_macro_plan_percentage is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMACROPLANSECTION: {
                    if ("layout/item_macro_plan_section_0".equals(tag)) {
                        return new ItemMacroPlanSectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_macro_plan_section is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMACROPLANSURVEYDIETOPTION: {
                    if ("layout/item_macro_plan_survey_diet_option_0".equals(tag)) {
                        return new ItemMacroPlanSurveyDietOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_macro_plan_survey_diet_option is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMACROPLANSURVEYEDITTEXT: {
                    if ("layout/item_macro_plan_survey_edit_text_0".equals(tag)) {
                        return new ItemMacroPlanSurveyEditTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_macro_plan_survey_edit_text is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMACROPLANSURVEYMEASUREMENT: {
                    if ("layout/item_macro_plan_survey_measurement_0".equals(tag)) {
                        return new ItemMacroPlanSurveyMeasurementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_macro_plan_survey_measurement is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMACROPLANSURVEYOPTION: {
                    if ("layout/item_macro_plan_survey_option_0".equals(tag)) {
                        return new ItemMacroPlanSurveyOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_macro_plan_survey_option is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMACROPLANTEXT: {
                    if ("layout/item_macro_plan_text_0".equals(tag)) {
                        return new ItemMacroPlanTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_macro_plan_text is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMARKETPLACECATEGORY: {
                    if ("layout/item_marketplace_category_0".equals(tag)) {
                        return new ItemMarketplaceCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_marketplace_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPRODUCTLISTPRODUCT: {
                    if ("layout/item_product_list_product_0".equals(tag)) {
                        return new ItemProductListProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_product_list_product is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPROFILEPOST: {
                    if ("layout/item_profile_post_0".equals(tag)) {
                        return new ItemProfilePostBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_profile_post is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECIPEDETAILHEADER: {
                    if ("layout/item_recipe_detail_header_0".equals(tag)) {
                        return new ItemRecipeDetailHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recipe_detail_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECIPEDETAILINGREDIENT: {
                    if ("layout/item_recipe_detail_ingredient_0".equals(tag)) {
                        return new ItemRecipeDetailIngredientBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recipe_detail_ingredient is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECIPEDETAILINSTRUCTION: {
                    // Id 100, the last of this group: (100 - 1) / 50 = 1. Id 101 goes to
                    // internalGetViewDataBinding2.
                    if ("layout/item_recipe_detail_instruction_0".equals(tag)) {
                        return new ItemRecipeDetailInstructionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recipe_detail_instruction is invalid. Received: " + tag);
                }
        }
        // Each case in this method returns or throws, so this return only runs for an id with no
        // case here, such as one moved to another group without moving its case.
        return null;
    }

    /**
     * Handles internal ids 101 to 130, with the same pattern as the other two group methods.
     * getDataBinder calls it for any id where (id - 1) / 50 is 2, which covers ids up to 150.
     */
    private  androidx.databinding.ViewDataBinding internalGetViewDataBinding2(androidx.databinding.DataBindingComponent component, android.view.View view, int internalId, Object tag) {
        switch(internalId) {
                // Id 130 is listed first although it is the highest id here. Case order does not
                // affect which case matches, and (130 - 1) / 50 = 2 keeps it in this method.
                case  LAYOUT_ACTIVITYALLACCESSPROMO: {
                    if ("layout/activity_all_access_promo_0".equals(tag)) {
                        return new ActivityAllAccessPromoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_all_access_promo is invalid. Received: " + tag);
                }
                // Id 101 gives (101 - 1) / 50 = 2. It is the lowest id in this group, split from
                // the other recipe detail layouts in group 1.
                case  LAYOUT_ITEMRECIPEDETAILNUTRIENT: {
                    if ("layout/item_recipe_detail_nutrient_0".equals(tag)) {
                        return new ItemRecipeDetailNutrientBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recipe_detail_nutrient is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECIPEFEED: {
                    if ("layout/item_recipe_feed_0".equals(tag)) {
                        return new ItemRecipeFeedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recipe_feed is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECIPEFILTERDIETTYPE: {
                    if ("layout/item_recipe_filter_diet_type_0".equals(tag)) {
                        return new ItemRecipeFilterDietTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recipe_filter_diet_type is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECIPEFILTERRANGE: {
                    if ("layout/item_recipe_filter_range_0".equals(tag)) {
                        return new ItemRecipeFilterRangeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recipe_filter_range is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECIPESEARCHSUGGESTION: {
                    if ("layout/item_recipe_search_suggestion_0".equals(tag)) {
                        return new ItemRecipeSearchSuggestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recipe_search_suggestion is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEARCHMOVEMENTHEADER: {
                    if ("layout/item_search_movement_header_0".equals(tag)) {
                        return new ItemSearchMovementHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_movement_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEARCHMOVEMENTRESULT: {
                    if ("layout/item_search_movement_result_0".equals(tag)) {
                        return new ItemSearchMovementResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_movement_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSETTINGSEDITTEXTROW: {
                    if ("layout/item_settings_edit_text_row_0".equals(tag)) {
                        return new ItemSettingsEditTextRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_settings_edit_text_row is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSETTINGSOPTIONROW: {
                    if ("layout/item_settings_option_row_0".equals(tag)) {
                        return new ItemSettingsOptionRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_settings_option_row is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSINGLEEXERCISE: {
                    if ("layout/item_single_exercise_0".equals(tag)) {
                        return new ItemSingleExerciseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_single_exercise is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWEEK: {
                    // Worked path: id 111 reaches this case through (111 - 1) / 50 = 2, and only
                    // the exact tag "layout/item_week_0" builds ItemWeekBindingImpl. Tags of
                    // similar layouts such as "layout/item_week_day_0" fail here and are matched
                    // by their own cases.
                    if ("layout/item_week_0".equals(tag)) {
                        return new ItemWeekBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_week is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWEEKDAY: {
                    if ("layout/item_week_day_0".equals(tag)) {
                        return new ItemWeekDayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_week_day is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWEEKINTROVIDEO: {
                    if ("layout/item_week_intro_video_0".equals(tag)) {
                        return new ItemWeekIntroVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_week_intro_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWEEKLESSONINTROVIDEO: {
                    if ("layout/item_week_lesson_intro_video_0".equals(tag)) {
                        return new ItemWeekLessonIntroVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_week_lesson_intro_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWEEKSECTION: {
                    if ("layout/item_week_section_0".equals(tag)) {
                        return new ItemWeekSectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_week_section is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWORKOUTDAYEXERCISE: {
                    if ("layout/item_workout_day_exercise_0".equals(tag)) {
                        return new ItemWorkoutDayExerciseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_workout_day_exercise is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWORKOUTDAYHEADER: {
                    if ("layout/item_workout_day_header_0".equals(tag)) {
                        return new ItemWorkoutDayHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_workout_day_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWORKOUTLISTEXERCISE: {
                    if ("layout/item_workout_list_exercise_0".equals(tag)) {
                        return new ItemWorkoutListExerciseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_workout_list_exercise is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWORKOUTPROGRAM: {
                    if ("layout/item_workout_program_0".equals(tag)) {
                        return new ItemWorkoutProgramBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_workout_program is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTNAVHEADER: {
                    if ("layout/layout_nav_header_0".equals(tag)) {
                        return new LayoutNavHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_nav_header is invalid. Received: " + tag);
                }
                case  LAYOUT_PAGEALLACCESSGENERICCATEGORY: {
                    if ("layout/page_all_access_generic_category_0".equals(tag)) {
                        return new PageAllAccessGenericCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for page_all_access_generic_category is invalid. Received: " + tag);
                }
                case  LAYOUT_PAGEANNOUNCEMENTPHOTO: {
                    if ("layout/page_announcement_photo_0".equals(tag)) {
                        return new PageAnnouncementPhotoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for page_announcement_photo is invalid. Received: " + tag);
                }
                case  LAYOUT_PAGEPRODUCTDETAILPHOTO: {
                    if ("layout/page_product_detail_photo_0".equals(tag)) {
                        return new PageProductDetailPhotoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for page_product_detail_photo is invalid. Received: " + tag);
                }
                case  LAYOUT_PRIVATEWORKOUTDIALOG: {
                    if ("layout/private_workout_dialog_0".equals(tag)) {
                        return new PrivateWorkoutDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for private_workout_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETITEMPRODUCTDETAILADDRESSSEARCHBAR: {
                    if ("layout/sheet_item_product_detail_address_search_bar_0".equals(tag)) {
                        return new SheetItemProductDetailAddressSearchBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_item_product_detail_address_search_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETITEMPRODUCTDETAILADDRESSSEARCHRESULT: {
                    if ("layout/sheet_item_product_detail_address_search_result_0".equals(tag)) {
                        return new SheetItemProductDetailAddressSearchResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_item_product_detail_address_search_result is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETITEMPRODUCTDETAILCARDINPUT: {
                    if ("layout/sheet_item_product_detail_card_input_0".equals(tag)) {
                        return new SheetItemProductDetailCardInputBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_item_product_detail_card_input is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETITEMPRODUCTDETAILCHECKOUT: {
                    if ("layout/sheet_item_product_detail_checkout_0".equals(tag)) {
                        return new SheetItemProductDetailCheckoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_item_product_detail_checkout is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETITEMTEXTINPUT: {
                    // Id 129, the highest id assigned in name order. Only the promo case at the
                    // top of this switch is higher.
                    if ("layout/sheet_item_text_input_0".equals(tag)) {
                        return new SheetItemTextInputBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_item_text_input is invalid. Received: " + tag);
                }
        }
        // Ids 131 to 150 would also be sent to this method, but none has a case, so they would end
        // here as null.
        return null;
    }

    /**
     * Binds a single inflated root view. It reads the view's tag, maps layoutId to an internal id,
     * and picks the group method from that id. The result is null for layouts this mapper does not
     * know. A known layout with a null tag raises RuntimeException, and a known layout with the
     * wrong tag raises IllegalArgumentException from the group method.
     */
    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
        // An R.layout value that was never put into the table reads back as 0 here, since
        // SparseIntArray.get defaults to 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A value of 0 skips everything and returns null. The tag is never read for layouts this
        // mapper does not handle.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be one of this mapper's, so
            // foreign views without tags are not rejected here.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root view has no tag cannot be checked against any case, so
                // the call stops with RuntimeException instead of returning null.
                throw new java.lang.RuntimeException("view must have a tag");
            }
            // Internal ids start at 1 and are split into groups of 50.
            int id = (localizedLayoutId - 1) / 50;
            // Worked values: id 1 gives 0, id 50 gives 0, id 51 gives 1, id 100 gives 1, id 101
            // gives 2 and id 130 gives 2. An id of 151 or more would give 3 or higher, match no
            // case, and end in the null below.
            switch(id) {
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
                case 2: {
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Null is returned for unknown layouts and for any group number beyond 2.
        return null;
    }

    /**
     * Same lookup for a layout bound from several root views. Only the first view's tag is
     * checked. The switch has no cases, so for any layout in the table this returns null after
     * confirming that views[0] has a tag.
     */
    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
        // Null or empty arrays return null before any lookup, so views[0] below is never read from
        // an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is read, and the remaining views are not checked at all.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // As in the single-view method, a known layout with an untagged first view raises
                // RuntimeException instead of returning null.
                throw new java.lang.RuntimeException("view must have a tag");
            }
            // No internal id has a case here, so every known layout falls through to the null
            // below.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Turns a tag string such as "layout/item_week_0" back into its R.layout value through
     * InnerLayoutIdLookup. The first call initialises that nested class and fills its map. Null
     * tags and unknown tags both give 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns 0 without touching the map for a null tag, so a null tag never initialises
        // InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for a missing key. Holding the result as Integer allows that
        // null check before unboxing, which would otherwise throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Both landscape and plain work-out-video tags return the same R.layout value here,
        // because two keys in the map share that value.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the name of a binding variable by its numeric id in InnerBrLookup. Ids 0 to 3 give
     * "_all", "group", "viewModel" and "vm". Any other id gives null, since SparseArray.get
     * returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Reading sKeys here is what first initialises InnerBrLookup and fills its four entries.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new list holding two further mappers: the base adapters mapper from
     * androidx.databinding and the mapper from the second imported package. New instances are
     * built on every call, and nothing here caches them.
     */
    @Override
    public java.util.List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two adds below, so the list does not grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The androidx.databinding.library.baseAdapters mapper comes first in the list. Whatever
        // the caller does with the list's order is outside this method.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The second mapper is referenced by its full name, so no import is needed for it, and it
        // shares the simple class name DataBinderMapperImpl with this class.
        result.add(new com.thedevelopercat.sonic.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the variable-name table in a nested class so that the table is built when
     * convertBrIdToString first reads it, not when the outer class initialises. Java runs this
     * static block once, on first use of the class.
     */
    private static class InnerBrLookup {
        /**
         * Sized for exactly the four entries below.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(4);

        static {
            // Id 0 maps to "_all". The other three ids follow in order with no gaps.
            sKeys.put(0, "_all");
            sKeys.put(1, "group");
            // The names "viewModel" and "vm" both appear, with ids 2 and 3, and each is a separate
            // variable id.
            sKeys.put(2, "viewModel");
            sKeys.put(3, "vm");
        }
    }

    /**
     * Holds the tag-to-R.layout map, built on the first getLayoutId call that passes a non-null
     * tag. Keys are the full tag strings checked in the group methods, so the two tables must
     * change together.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Holds 131 keys: one per layout, plus the extra landscape tag for
         * activity_work_out_video.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(130);

        static {
            // Each key is the exact tag string a case above compares against, and each value is
            // the R.layout value getDataBinder takes, which makes getLayoutId the inverse of the
            // tag check for one layout.
            sKeys.put("layout/activity_ai_workout_creator_0", R.layout.activity_ai_workout_creator);
            sKeys.put("layout/activity_all_access_generic_0", R.layout.activity_all_access_generic);
            sKeys.put("layout/activity_all_access_promo_v2_0", R.layout.activity_all_access_promo_v2);
            // Here activity_all_access_promo appears in name order, right after its V2 sibling,
            // unlike its put and its constant, which come last. Position in this HashMap does not
            // affect lookups.
            sKeys.put("layout/activity_all_access_promo_0", R.layout.activity_all_access_promo);
            sKeys.put("layout/activity_amrap_timer_0", R.layout.activity_amrap_timer);
            sKeys.put("layout/activity_announcement_0", R.layout.activity_announcement);
            sKeys.put("layout/activity_course_0", R.layout.activity_course);
            sKeys.put("layout/activity_course_intro_0", R.layout.activity_course_intro);
            sKeys.put("layout/activity_course_lesson_0", R.layout.activity_course_lesson);
            sKeys.put("layout/activity_course_list_0", R.layout.activity_course_list);
            sKeys.put("layout/activity_course_purchase_prompt_0", R.layout.activity_course_purchase_prompt);
            sKeys.put("layout/activity_course_week_0", R.layout.activity_course_week);
            sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
            sKeys.put("layout/activity_exercise_amrap_0", R.layout.activity_exercise_amrap);
            sKeys.put("layout/activity_full_screen_image_view_0", R.layout.activity_full_screen_image_view);
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
            sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
            sKeys.put("layout/activity_leaderboard_categories_0", R.layout.activity_leaderboard_categories);
            sKeys.put("layout/activity_leaderboard_detail_0", R.layout.activity_leaderboard_detail);
            sKeys.put("layout/activity_live_session_info_0", R.layout.activity_live_session_info);
            sKeys.put("layout/activity_live_session_payment_0", R.layout.activity_live_session_payment);
            sKeys.put("layout/activity_live_stream_0", R.layout.activity_live_stream);
            sKeys.put("layout/activity_log_workout_0", R.layout.activity_log_workout);
            sKeys.put("layout/activity_logged_workouts_0", R.layout.activity_logged_workouts);
            sKeys.put("layout/activity_recipe_detail_0", R.layout.activity_recipe_detail);
            sKeys.put("layout/activity_recipe_feed_0", R.layout.activity_recipe_feed);
            sKeys.put("layout/activity_recipe_filter_0", R.layout.activity_recipe_filter);
            sKeys.put("layout/activity_recipe_search_0", R.layout.activity_recipe_search);
            sKeys.put("layout/activity_search_movement_0", R.layout.activity_search_movement);
            sKeys.put("layout/activity_spalsh_0", R.layout.activity_spalsh);
            sKeys.put("layout/activity_subscribe_workout_0", R.layout.activity_subscribe_workout);
            sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
            // The plain tag for activity_work_out_video. Its value is the same R.layout value as
            // the landscape key on the next line.
            sKeys.put("layout/activity_work_out_video_0", R.layout.activity_work_out_video);
            // The landscape tag maps to the same R.layout value as the plain one. getDataBinder
            // then tells the two apart by the tag to pick the Land binding class.
            sKeys.put("layout-land/activity_work_out_video_0", R.layout.activity_work_out_video);
            sKeys.put("layout/activity_workout_detail_video_0", R.layout.activity_workout_detail_video);
            sKeys.put("layout/activity_workout_list_0", R.layout.activity_workout_list);
            sKeys.put("layout/confirm_workout_dialog_0", R.layout.confirm_workout_dialog);
            sKeys.put("layout/dialog_restart_workout_0", R.layout.dialog_restart_workout);
            sKeys.put("layout/fragment_course_intro_page_0", R.layout.fragment_course_intro_page);
            sKeys.put("layout/fragment_fit_home_0", R.layout.fragment_fit_home);
            sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_intro_page_0", R.layout.fragment_intro_page);
            sKeys.put("layout/fragment_live_workout_list_0", R.layout.fragment_live_workout_list);
            sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
            sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
            sKeys.put("layout/fragment_sign_up_email_0", R.layout.fragment_sign_up_email);
            sKeys.put("layout/header_live_workout_0", R.layout.header_live_workout);
            sKeys.put("layout/item_ai_workout_segmented_control_0", R.layout.item_ai_workout_segmented_control);
            sKeys.put("layout/item_ai_workout_time_slider_0", R.layout.item_ai_workout_time_slider);
            sKeys.put("layout/item_all_access_generic_feature_0", R.layout.item_all_access_generic_feature);
            sKeys.put("layout/item_all_access_promo_course_0", R.layout.item_all_access_promo_course);
            sKeys.put("layout/item_all_access_v2_before_and_after_0", R.layout.item_all_access_v2_before_and_after);
            sKeys.put("layout/item_all_access_v2_header_0", R.layout.item_all_access_v2_header);
            sKeys.put("layout/item_all_access_v2_review_0", R.layout.item_all_access_v2_review);
            sKeys.put("layout/item_all_access_v2_text_0", R.layout.item_all_access_v2_text);
            sKeys.put("layout/item_amrap_exercise_0", R.layout.item_amrap_exercise);
            sKeys.put("layout/item_carousel_0", R.layout.item_carousel);
            sKeys.put("layout/item_common_header_0", R.layout.item_common_header);
            sKeys.put("layout/item_course_list_course_0", R.layout.item_course_list_course);
            sKeys.put("layout/item_edit_profile_edit_text_0", R.layout.item_edit_profile_edit_text);
            sKeys.put("layout/item_edit_profile_photo_0", R.layout.item_edit_profile_photo);
            sKeys.put("layout/item_edit_profile_segmented_control_0", R.layout.item_edit_profile_segmented_control);
            sKeys.put("layout/item_exercise_0", R.layout.item_exercise);
            sKeys.put("layout/item_fit_home_action_0", R.layout.item_fit_home_action);
            sKeys.put("layout/item_fit_home_activity_0", R.layout.item_fit_home_activity);
            sKeys.put("layout/item_fit_home_ai_coach_0", R.layout.item_fit_home_ai_coach);
            sKeys.put("layout/item_fit_home_all_access_0", R.layout.item_fit_home_all_access);
            sKeys.put("layout/item_fit_home_course_0", R.layout.item_fit_home_course);
            sKeys.put("layout/item_fit_home_header_0", R.layout.item_fit_home_header);
            sKeys.put("layout/item_fit_home_product_0", R.layout.item_fit_home_product);
            sKeys.put("layout/item_fit_home_referral_0", R.layout.item_fit_home_referral);
            sKeys.put("layout/item_full_screen_image_0", R.layout.item_full_screen_image);
            sKeys.put("layout/item_home_extra_card_0", R.layout.item_home_extra_card);
            sKeys.put("layout/item_leaderboard_category_0", R.layout.item_leaderboard_category);
            sKeys.put("layout/item_leaderboard_detail_user_0", R.layout.item_leaderboard_detail_user);
            sKeys.put("layout/item_lesson_and_exercise_0", R.layout.item_lesson_and_exercise);
            sKeys.put("layout/item_live_session_0", R.layout.item_live_session);
            sKeys.put("layout/item_live_session_empty_state_0", R.layout.item_live_session_empty_state);
            // The key keeps the layout's spelling "subcriber". A tag spelled "subscriber" would
            // not be found and would give 0.
            sKeys.put("layout/item_live_stream_subcriber_0", R.layout.item_live_stream_subcriber);
            sKeys.put("layout/item_log_workout_notes_0", R.layout.item_log_workout_notes);
            sKeys.put("layout/item_log_workout_reps_0", R.layout.item_log_workout_reps);
            sKeys.put("layout/item_log_workout_round_0", R.layout.item_log_workout_round);
            sKeys.put("layout/item_log_workout_time_0", R.layout.item_log_workout_time);
            sKeys.put("layout/item_log_workout_weight_0", R.layout.item_log_workout_weight);
            sKeys.put("layout/item_logged_workout_0", R.layout.item_logged_workout);
            sKeys.put("layout/item_logged_workout_empty_0", R.layout.item_logged_workout_empty);
            sKeys.put("layout/item_logged_workout_key_value_0", R.layout.item_logged_workout_key_value);
            sKeys.put("layout/item_macro_plan_button_0", R.layout.item_macro_plan_button);
            sKeys.put("layout/item_macro_plan_percentage_0", R.layout.item_macro_plan_percentage);
            sKeys.put("layout/item_macro_plan_section_0", R.layout.item_macro_plan_section);
            sKeys.put("layout/item_macro_plan_survey_diet_option_0", R.layout.item_macro_plan_survey_diet_option);
            sKeys.put("layout/item_macro_plan_survey_edit_text_0", R.layout.item_macro_plan_survey_edit_text);
            sKeys.put("layout/item_macro_plan_survey_measurement_0", R.layout.item_macro_plan_survey_measurement);
            sKeys.put("layout/item_macro_plan_survey_option_0", R.layout.item_macro_plan_survey_option);
            sKeys.put("layout/item_macro_plan_text_0", R.layout.item_macro_plan_text);
            sKeys.put("layout/item_marketplace_category_0", R.layout.item_marketplace_category);
            sKeys.put("layout/item_product_list_product_0", R.layout.item_product_list_product);
            sKeys.put("layout/item_profile_post_0", R.layout.item_profile_post);
            sKeys.put("layout/item_recipe_detail_header_0", R.layout.item_recipe_detail_header);
            sKeys.put("layout/item_recipe_detail_ingredient_0", R.layout.item_recipe_detail_ingredient);
            sKeys.put("layout/item_recipe_detail_instruction_0", R.layout.item_recipe_detail_instruction);
            sKeys.put("layout/item_recipe_detail_nutrient_0", R.layout.item_recipe_detail_nutrient);
            sKeys.put("layout/item_recipe_feed_0", R.layout.item_recipe_feed);
            sKeys.put("layout/item_recipe_filter_diet_type_0", R.layout.item_recipe_filter_diet_type);
            sKeys.put("layout/item_recipe_filter_range_0", R.layout.item_recipe_filter_range);
            sKeys.put("layout/item_recipe_search_suggestion_0", R.layout.item_recipe_search_suggestion);
            sKeys.put("layout/item_search_movement_header_0", R.layout.item_search_movement_header);
            sKeys.put("layout/item_search_movement_result_0", R.layout.item_search_movement_result);
            sKeys.put("layout/item_settings_edit_text_row_0", R.layout.item_settings_edit_text_row);
            sKeys.put("layout/item_settings_option_row_0", R.layout.item_settings_option_row);
            sKeys.put("layout/item_single_exercise_0", R.layout.item_single_exercise);
            sKeys.put("layout/item_week_0", R.layout.item_week);
            sKeys.put("layout/item_week_day_0", R.layout.item_week_day);
            sKeys.put("layout/item_week_intro_video_0", R.layout.item_week_intro_video);
            sKeys.put("layout/item_week_lesson_intro_video_0", R.layout.item_week_lesson_intro_video);
            sKeys.put("layout/item_week_section_0", R.layout.item_week_section);
            sKeys.put("layout/item_workout_day_exercise_0", R.layout.item_workout_day_exercise);
            sKeys.put("layout/item_workout_day_header_0", R.layout.item_workout_day_header);
            sKeys.put("layout/item_workout_list_exercise_0", R.layout.item_workout_list_exercise);
            sKeys.put("layout/item_workout_program_0", R.layout.item_workout_program);
            sKeys.put("layout/layout_nav_header_0", R.layout.layout_nav_header);
            sKeys.put("layout/page_all_access_generic_category_0", R.layout.page_all_access_generic_category);
            sKeys.put("layout/page_announcement_photo_0", R.layout.page_announcement_photo);
            sKeys.put("layout/page_product_detail_photo_0", R.layout.page_product_detail_photo);
            sKeys.put("layout/private_workout_dialog_0", R.layout.private_workout_dialog);
            sKeys.put("layout/sheet_item_product_detail_address_search_bar_0", R.layout.sheet_item_product_detail_address_search_bar);
            sKeys.put("layout/sheet_item_product_detail_address_search_result_0", R.layout.sheet_item_product_detail_address_search_result);
            sKeys.put("layout/sheet_item_product_detail_card_input_0", R.layout.sheet_item_product_detail_card_input);
            sKeys.put("layout/sheet_item_product_detail_checkout_0", R.layout.sheet_item_product_detail_checkout);
            // Last key. Any layout added to INTERNAL_LAYOUT_ID_LOOKUP with no tag entry here would
            // bind normally through getDataBinder, but getLayoutId would return 0 for its tag.
            sKeys.put("layout/sheet_item_text_input_0", R.layout.sheet_item_text_input);
        }
    }
}
