/*
 * Turns an inflated root view into its generated binding object. getDataBinder maps the layout
 * resource id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP, switches on that constant,
 * and compares the root's tag with each folder variant of that layout, passing the matching class
 * name to newBinding. getLayoutId answers the reverse question, from tag to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variables through InnerBrLookup. The
 * resource id table and the switch must list the same layouts; a layout missing from either gets
 * null. collectDependencies supplies one further mapper, from the base adapters library.
 */
package tacx.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


/**
 * The app's data binding mapper, as the data binding compiler writes it: a layout id and the root view's tag
 * ({@code layout<-qualifier>/<name>_0}) give the binding class of that layout variant. The binding classes are
 * made by name (see {@link #newBinding}), so that the mapper stays in a build that leaves some of them out.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as an unknown layout. A constant of 0 could never reach its case.
     */
    private static final int LAYOUT_ACTIONITEMFOOTER = 1;
    private static final int LAYOUT_ACTIVITYINDICATOR = 2;
    private static final int LAYOUT_ACTIVITYINDICATORCARD = 3;
    private static final int LAYOUT_ACTIVITYITEMLISTITEM = 4;
    private static final int LAYOUT_ACTIVITYMODERNDETAILSACTIVITY = 5;
    private static final int LAYOUT_ACTIVITYMODERNDETAILSBACKGROUND = 6;
    private static final int LAYOUT_ACTIVITYMODERNDETAILSCONTENT = 7;
    private static final int LAYOUT_ACTIVITYMODERNDETAILSMORE = 8;
    private static final int LAYOUT_ACTIVITYMODERNDETAILSMOREROW = 9;
    private static final int LAYOUT_ACTIVITYMODERNDETAILSSECTIONFOOTER = 10;
    private static final int LAYOUT_ACTIVITYMODERNDETAILSSECTIONGRAPH = 11;
    private static final int LAYOUT_ACTIVITYMODERNDETAILSSECTIONGRAPHSTATISTICS = 12;
    private static final int LAYOUT_ACTIVITYMODERNDETAILSSECTIONHEADER = 13;
    private static final int LAYOUT_ACTIVITYMODERNDETAILSSECTIONMAP = 14;
    private static final int LAYOUT_ACTIVITYMODERNDETAILSSECTIONPROFILECARD = 15;
    private static final int LAYOUT_ACTIVITYMODERNDETAILSSECTIONPROFILEPLAIN = 16;
    private static final int LAYOUT_ACTIVITYMODERNDETAILSSECTIONSTATISTICS = 17;
    private static final int LAYOUT_ACTIVITYMODERNDETAILSSECTIONSTATISTICSROW = 18;
    private static final int LAYOUT_ACTIVITYSPLASH = 19;
    private static final int LAYOUT_BIKEPROFILELISTITEM = 20;
    private static final int LAYOUT_BIKEPROFILEPICKERACTIVITY = 21;
    private static final int LAYOUT_BIKEPROFILEPICKERCARD = 22;
    private static final int LAYOUT_BIKEPROFILEPICKERCONTENT = 23;
    private static final int LAYOUT_BOTTOMMENUHEADER = 24;
    private static final int LAYOUT_BUTTONLAYOUT = 25;
    private static final int LAYOUT_CALIBRATIONSPEED = 26;
    private static final int LAYOUT_CARDCHALLENGEFEED = 27;
    private static final int LAYOUT_CHALLENGEFEEDLOADING = 28;
    private static final int LAYOUT_CHALLENGEFEEDROW = 29;
    private static final int LAYOUT_CHECKBOXITEM = 30;
    private static final int LAYOUT_CLIMBWIDGET = 31;
    private static final int LAYOUT_CLIMBWIDGETUNIT = 32;
    private static final int LAYOUT_COMBINEDVIRTUALTRAINERSETUPINSTRUCTIONSACTIVITY = 33;
    private static final int LAYOUT_COMBINEDVIRTUALTRAINERSETUPINSTRUCTIONSCONTENT = 34;
    private static final int LAYOUT_CONNECTIONACTIVITY = 35;
    private static final int LAYOUT_CONNECTIONBASICDEVICEACTIVITY = 36;
    private static final int LAYOUT_CONNECTIONBASICDEVICELIST = 37;
    private static final int LAYOUT_CONNECTIONBASICDEVICELISTITEM = 38;
    private static final int LAYOUT_CONNECTIONCAPABILITYINDICATOR = 39;
    private static final int LAYOUT_CONNECTIONDATAHEADER = 40;
    private static final int LAYOUT_CONNECTIONLISTDEVICE = 41;
    private static final int LAYOUT_CONNECTIONLISTHEADER = 42;
    private static final int LAYOUT_CONNECTIONPERMISSIONACTIVITY = 43;
    private static final int LAYOUT_CONSENTCHECKBOX = 44;
    private static final int LAYOUT_CONSENTDIALOG = 45;
    private static final int LAYOUT_CONTENTFRAGMENT = 46;
    private static final int LAYOUT_COURSELISTFRAGMENT = 47;
    private static final int LAYOUT_COURSESELECTROW = 48;
    private static final int LAYOUT_COURSESELECTIONACTIVITY = 49;
    private static final int LAYOUT_COURSESELECTIONCONTENT = 50;
    private static final int LAYOUT_CRANKPOSITIONPICKER = 51;
    private static final int LAYOUT_CRANKSETTINGACTIVITY = 52;
    private static final int LAYOUT_CRANKSETTINGCONTENT = 53;
    private static final int LAYOUT_CRANKSETTINGCONTENTHEADER = 54;
    private static final int LAYOUT_CRANKTYPEPICKERBOTTOMSHEET = 55;
    private static final int LAYOUT_CRANKTYPEPICKERITEM = 56;
    /**
     * Digits stay in the constant name, so current_slope_1x1 and current_slope_2x1 remain distinct
     * as 57 and 58.
     */
    private static final int LAYOUT_CURRENTSLOPE1X1 = 57;
    private static final int LAYOUT_CURRENTSLOPE2X1 = 58;
    /**
     * Built from default_weight_picker__activity. Removing underscores drops the doubled one as
     * well, and the constant is still unique.
     */
    private static final int LAYOUT_DEFAULTWEIGHTPICKERACTIVITY = 59;
    private static final int LAYOUT_DEFAULTWEIGHTPICKERCONTENT = 60;
    private static final int LAYOUT_DEVICEACCESSORIESLISTFOOTER = 61;
    private static final int LAYOUT_DEVICEDASHBOARDLISTITEM = 62;
    private static final int LAYOUT_DEVICEDEFAULTSSETTINGSACTIVITY = 63;
    private static final int LAYOUT_DEVICEDEFAULTSSETTINGSCONTENT = 64;
    private static final int LAYOUT_DEVICEDEFAULTSSETTINGSENABLEANTSETTING = 65;
    private static final int LAYOUT_DEVICEDEFAULTSSETTINGSWEIGHTSETTING = 66;
    private static final int LAYOUT_DEVICELISTFOOTER = 67;
    private static final int LAYOUT_DEVICELISTITEM = 68;
    private static final int LAYOUT_DEVICELISTLAYOUT = 69;
    private static final int LAYOUT_DISPLAYSETTINGSACTIVITY = 70;
    private static final int LAYOUT_DISPLAYSETTINGSCONTENT = 71;
    private static final int LAYOUT_DISPLAYSETTINGSPOWERINTERVAL = 72;
    private static final int LAYOUT_DISPLAYSETTINGSSPEEDUNIT = 73;
    private static final int LAYOUT_DOWNLOADVIDEOCONTROLFRAGMENT = 74;
    private static final int LAYOUT_DOWNLOADVIDEOERRORFRAGMENT = 75;
    private static final int LAYOUT_DOWNLOADVIDEOFRAGMENT = 76;
    private static final int LAYOUT_DOWNLOADVIDEOSTARTFRAGMENT = 77;
    private static final int LAYOUT_ELEVATIONGRAPH = 78;
    private static final int LAYOUT_EMAILACTIVITY = 79;
    private static final int LAYOUT_ENTITYDETAILSGRAPH = 80;
    private static final int LAYOUT_EXISTINGUSERGARMINLOGINEXPLAINERACTIVITY = 81;
    private static final int LAYOUT_FANSETTINGSACTIVITY = 82;
    private static final int LAYOUT_FANSETTINGSCONTENT = 83;
    private static final int LAYOUT_FANSETTINGSCONTROL = 84;
    private static final int LAYOUT_FANSETTINGSLEVEL = 85;
    private static final int LAYOUT_FEATUREACTIVITY = 86;
    private static final int LAYOUT_FEEDFRAGMENT = 87;
    private static final int LAYOUT_FEEDTABFRAGMENT = 88;
    private static final int LAYOUT_FEEDTABPLACEHOLDERFRAGMENT = 89;
    private static final int LAYOUT_FIRMWARECHECKACTIVITY = 90;
    private static final int LAYOUT_FIRMWAREUPDATEACTIVITY = 91;
    private static final int LAYOUT_FLATACTIONBUTTON = 92;
    private static final int LAYOUT_FRAGMENTBADGEDETAIL = 93;
    private static final int LAYOUT_FRAGMENTCHALLENGEDETAIL = 94;
    private static final int LAYOUT_FRAGMENTPUSHNOTIFICATION = 95;
    private static final int LAYOUT_FRAGMENTUSERPROFILE = 96;
    private static final int LAYOUT_FREETRAININGCARD = 97;
    private static final int LAYOUT_FREETRAININGROW = 98;
    private static final int LAYOUT_FREEWARMUPPLACEHOLDER = 99;
    private static final int LAYOUT_FUNNELSELECTIONACTIVITY = 100;
    private static final int LAYOUT_GARMINCONSENTACTIVITY = 101;
    private static final int LAYOUT_GARMINLOGINACTIVITY = 102;
    private static final int LAYOUT_GARMINLOGINEXPLAINERACTIVITY = 103;
    private static final int LAYOUT_GLOSSARYLISTACTIVITY = 104;
    private static final int LAYOUT_HARDWARESETTINGSACTIVITY = 105;
    private static final int LAYOUT_HARDWARESETTINGSHEADERCONTENT = 106;
    private static final int LAYOUT_HARDWARESETTINGSHEADERHORIZONTAL = 107;
    private static final int LAYOUT_HARDWARESETTINGSHEADERVERTICAL = 108;
    private static final int LAYOUT_HINTNOTIFIER = 109;
    private static final int LAYOUT_IMAGEBUTTONLAYOUT = 110;
    private static final int LAYOUT_IMAGEBUTTONSMALLLAYOUT = 111;
    private static final int LAYOUT_INFOITEM = 112;
    private static final int LAYOUT_INTRODUCTIONFRAGMENTLAYOUT = 113;
    private static final int LAYOUT_ITEMLISTBADGEAVAILABLE = 114;
    private static final int LAYOUT_ITEMLISTBADGEEARNED = 115;
    private static final int LAYOUT_KEYBOARDEXPLANATIONACTIVITY = 116;
    private static final int LAYOUT_LIVETRAININGCONSENTACTIVITY = 117;
    private static final int LAYOUT_LOADMORECATEGORYITEM = 118;
    private static final int LAYOUT_LOADMORELISTITEM = 119;
    private static final int LAYOUT_LOGINACTIVITY = 120;
    private static final int LAYOUT_LOGINCONTENT = 121;
    private static final int LAYOUT_LOGININPUTFIELD = 122;
    private static final int LAYOUT_MAINSETTINGSGROUPVERTICAL = 123;
    private static final int LAYOUT_MIGRATIONEXPLAINERACTIVITY = 124;
    private static final int LAYOUT_MOCKMIGRATIONSETUPACTIVITY = 125;
    private static final int LAYOUT_MODERNBLINKINGTRAININGINDICATORBOTTOM = 126;
    private static final int LAYOUT_MODERNBUTTON = 127;
    private static final int LAYOUT_MODERNCALIBRATIONACTIVITY = 128;
    private static final int LAYOUT_MODERNCALIBRATIONPAGEADJUSTMENTS = 129;
    private static final int LAYOUT_MODERNCALIBRATIONPAGEERROR = 130;
    private static final int LAYOUT_MODERNCALIBRATIONPAGEINSTRUCTIONS = 131;
    private static final int LAYOUT_MODERNCALIBRATIONPAGESTART = 132;
    private static final int LAYOUT_MODERNCALIBRATIONPAGESUCCESS = 133;
    private static final int LAYOUT_MODERNDIALOG = 134;
    private static final int LAYOUT_MODERNDIALOGBUTTON = 135;
    private static final int LAYOUT_MODERNDIALOGSINGLEBUTTON = 136;
    private static final int LAYOUT_MODERNDIALOGVERTICALBUTTON = 137;
    private static final int LAYOUT_MODERNHOMEFRAGMENT = 138;
    private static final int LAYOUT_MODERNHOMEFRAGMENTHEADER = 139;
    private static final int LAYOUT_MODERNMERGETOOLBARTABLETDIALOG = 140;
    private static final int LAYOUT_MODERNPARTICIPANTSINFO = 141;
    private static final int LAYOUT_MODERNPERIPHERALINDICATOR = 142;
    private static final int LAYOUT_MODERNPERIPHERALINDICATORS = 143;
    private static final int LAYOUT_MODERNTABBAR = 144;
    private static final int LAYOUT_MODERNTRAININGACTIONBUTTON = 145;
    private static final int LAYOUT_MODERNTRAININGACTIONVERTICALDOWNBUTTON = 146;
    private static final int LAYOUT_MODERNTRAININGACTIONVERTICALUPBUTTON = 147;
    private static final int LAYOUT_MODERNTRAININGACTIVITY = 148;
    private static final int LAYOUT_MODERNTRAININGCLIMBCOMPLETEDMESSAGEDETAILSLAYOUT = 149;
    private static final int LAYOUT_MODERNTRAININGEXPLANATIONMESSAGE = 150;
    private static final int LAYOUT_MODERNTRAININGGRIDFRAGMENT = 151;
    private static final int LAYOUT_MODERNTRAININGINDICATORBOTTOM = 152;
    private static final int LAYOUT_MODERNTRAININGINDICATORTOP = 153;
    private static final int LAYOUT_MODERNTRAININGLOCATIONMESSAGE = 154;
    private static final int LAYOUT_MODERNTRAININGMENU = 155;
    private static final int LAYOUT_MODERNTRAININGMENUPAGES = 156;
    private static final int LAYOUT_MODERNTRAININGMENUSHEET = 157;
    private static final int LAYOUT_MODERNTRAININGMENUSHEETPAGENAVIGATION = 158;
    private static final int LAYOUT_MODERNTRAININGMENUSHEETPAGES = 159;
    private static final int LAYOUT_MODERNTRAININGMENUWORKOUT = 160;
    private static final int LAYOUT_MODERNTRAININGPAGEACTIONBUTTON = 161;
    private static final int LAYOUT_MODERNTRAININGPAGECOOLDOWN = 162;
    private static final int LAYOUT_MODERNTRAININGPAGEDASHBOARD = 163;
    private static final int LAYOUT_MODERNTRAININGPAGEGPS = 164;
    private static final int LAYOUT_MODERNTRAININGPAGEPAUSE = 165;
    private static final int LAYOUT_MODERNTRAININGPAGETITLEANDGRID = 166;
    private static final int LAYOUT_MODERNTRAININGPAGEVIDEO = 167;
    private static final int LAYOUT_MODERNTRAININGPAGEWARMUP = 168;
    private static final int LAYOUT_MODERNTRAININGSETPOINTCONTAINER = 169;
    private static final int LAYOUT_MODERNTRAININGSETPOINTOPPONENTINDICATOR = 170;
    private static final int LAYOUT_MODERNTRAININGSETPOINTPOIINDICATOR = 171;
    private static final int LAYOUT_MODERNTRAININGSIMPLEMESSAGEDETAILSLAYOUT = 172;
    private static final int LAYOUT_MODERNTRAININGSTRUCTUREDINDICATOR = 173;
    private static final int LAYOUT_MODERNTRAININGTWOSTATEBUTTON = 174;
    private static final int LAYOUT_MODERNTRAININGUNITSTATISTIC = 175;
    private static final int LAYOUT_MODERNTRAININGUNITSTATISTICLIST = 176;
    private static final int LAYOUT_MODERNTRAININGWORKOUT = 177;
    private static final int LAYOUT_MODERNTRAININGWORKOUTINFOINDICATOR = 178;
    private static final int LAYOUT_NEWUSERGARMINLOGINEXPLAINERACTIVITY = 179;
    private static final int LAYOUT_NEWSFEEDCARD = 180;
    private static final int LAYOUT_NEWSFEEDROW = 181;
    private static final int LAYOUT_NOACTIVITIES = 182;
    private static final int LAYOUT_ONBOARDINGACTIVITY = 183;
    private static final int LAYOUT_ONBOARDINGFINISHITEM = 184;
    private static final int LAYOUT_ONBOARDINGITEM = 185;
    private static final int LAYOUT_PARTICIPANTINFOITEM = 186;
    private static final int LAYOUT_PARTICIPANTINFOWINDOW = 187;
    private static final int LAYOUT_PARTICIPANTLISTACTIVITY = 188;
    private static final int LAYOUT_PARTICIPANTLISTITEMGROUP = 189;
    private static final int LAYOUT_PARTICIPANTLISTITEMOPPONENT = 190;
    private static final int LAYOUT_PROFILEPICTURE = 191;
    private static final int LAYOUT_PROFILEPICTURELARGE = 192;
    private static final int LAYOUT_PROFILEPICTUREXL = 193;
    private static final int LAYOUT_PROFILESETTINGSACTIVITY = 194;
    private static final int LAYOUT_PROFILESETTINGSBOTTOM = 195;
    private static final int LAYOUT_PROFILESETTINGSDATASHARING = 196;
    private static final int LAYOUT_PROFILESETTINGSROADFEEL = 197;
    private static final int LAYOUT_PROFILESETTINGSSETTINGS = 198;
    private static final int LAYOUT_PROFILESETTINGSSLOPEMODIFIER = 199;
    private static final int LAYOUT_PROFILESETTINGSTOP = 200;
    private static final int LAYOUT_PURCHASEACCESSORIESAD = 201;
    private static final int LAYOUT_PURCHASEDEVICEAD = 202;
    private static final int LAYOUT_RECOVERYDIALOG = 203;
    private static final int LAYOUT_REGISTERACTIVITY = 204;
    private static final int LAYOUT_REGISTERCONTENT = 205;
    private static final int LAYOUT_ROADFEELSETTINGACTIVITY = 206;
    private static final int LAYOUT_ROADFEELSETTINGCONTENT = 207;
    private static final int LAYOUT_ROADFEELSETTINGCONTENTSLIDER = 208;
    private static final int LAYOUT_ROOTACTIVITY = 209;
    private static final int LAYOUT_SEEKBARSETTING = 210;
    private static final int LAYOUT_SELECTABLEITEMSINGLE = 211;
    private static final int LAYOUT_SELECTABLESHIFTERITEM = 212;
    private static final int LAYOUT_SETTINGSABOUT = 213;
    private static final int LAYOUT_SETTINGSGROUPGRID = 214;
    private static final int LAYOUT_SETTINGSGROUPITEM = 215;
    private static final int LAYOUT_SETTINGSGROUPVERTICAL = 216;
    private static final int LAYOUT_SETTINGSKEYBOARDITEM = 217;
    private static final int LAYOUT_SETTINGSMAIN = 218;
    private static final int LAYOUT_SETTINGSMAINHEADER = 219;
    private static final int LAYOUT_SETTINGSMAINPROFILE = 220;
    private static final int LAYOUT_SETTINGSMYPROFILE = 221;
    private static final int LAYOUT_SETTINGSMYPROFILEDATA = 222;
    private static final int LAYOUT_SETTINGSMYPROFILEDATADIVIDER = 223;
    private static final int LAYOUT_SETTINGSMYPROFILEMANAGE = 224;
    private static final int LAYOUT_SETTINGSTRAININGSETTINGSACTIVITY = 225;
    private static final int LAYOUT_SETTINGSUSERPROFILETEXTSETTINGACTIVITY = 226;
    private static final int LAYOUT_SETUPINSTRUCTIONLAYOUT = 227;
    private static final int LAYOUT_SHIFTERSETTINGSACTIVITY = 228;
    private static final int LAYOUT_SHIFTERSETTINGSCONTENT = 229;
    private static final int LAYOUT_SOCIALLOGINBUTTON = 230;
    private static final int LAYOUT_SPINNERSETTING = 231;
    private static final int LAYOUT_SSOLOGINPAGEACTIVITY = 232;
    private static final int LAYOUT_SWITCHSETTING = 233;
    private static final int LAYOUT_TESTINGDASHBOARDACTIVITY = 234;
    private static final int LAYOUT_TESTINGDASHBOARDMENU = 235;
    private static final int LAYOUT_TESTINGDASHBOARDMENUCONTENT = 236;
    private static final int LAYOUT_TESTINGDASHBOARDVIDEOFRAGMENT = 237;
    private static final int LAYOUT_TEXTBUTTONLAYOUT = 238;
    private static final int LAYOUT_TEXTSETTING = 239;
    private static final int LAYOUT_TOAST = 240;
    /**
     * 317 sits outside the alphabetical run (TOAST is 240, TOOLBAR 241). The switch only needs
     * each value to be distinct and positive, so a new layout can take the next free number, 318,
     * without renumbering the others.
     */
    private static final int LAYOUT_TOASTDIALOG = 317;
    private static final int LAYOUT_TOOLBAR = 241;
    private static final int LAYOUT_TRAINERERRORDASHBOARDACTIVITY = 242;
    private static final int LAYOUT_TRAINERERRORDASHBOARDCONTENT = 243;
    private static final int LAYOUT_TRAINERERRORDASHBOARDITEMERRORS = 244;
    private static final int LAYOUT_TRAINERERRORDASHBOARDITEMNOERRORS = 245;
    private static final int LAYOUT_TRAINERERRORDASHBOARDSUPPORT = 246;
    private static final int LAYOUT_TRAINERERRORITEM = 247;
    private static final int LAYOUT_TRAINERFEATURECONTENTHEADER = 248;
    private static final int LAYOUT_TRAINERSETTINGSACTIVITY = 249;
    private static final int LAYOUT_TRAINERSETTINGSFACTORYRESETITEM = 250;
    private static final int LAYOUT_TRAINERSETTINGSITEM = 251;
    private static final int LAYOUT_TRAININGROOMACTIVITY = 252;
    private static final int LAYOUT_TRAININGROOMCHALLENGEITEM = 253;
    private static final int LAYOUT_TRAININGROOMPAGEHEADERITEM = 254;
    private static final int LAYOUT_TRAININGROOMPAGEITEM = 255;
    private static final int LAYOUT_TRAININGROOMTAB = 256;
    private static final int LAYOUT_TRAININGTESTACTIVITY = 257;
    private static final int LAYOUT_TRAININGTESTFAQ = 258;
    private static final int LAYOUT_TRAININGTESTFAQITEM = 259;
    private static final int LAYOUT_TRAININGTESTFTPTEST = 260;
    private static final int LAYOUT_TRAININGUPLOADACTIVITY = 261;
    private static final int LAYOUT_TROUBLESHOOTACTIVITY = 262;
    private static final int LAYOUT_UNITTYPECONSTANTMEDIUM = 263;
    private static final int LAYOUT_UNITTYPECONSTANTSMALL = 264;
    private static final int LAYOUT_UNITTYPEDEPENDANT = 265;
    private static final int LAYOUT_UNITTYPEINDICATOR = 266;
    private static final int LAYOUT_UNITTYPEVARIABLECOMMON = 267;
    private static final int LAYOUT_UNITTYPEVARIABLEMEDIUM = 268;
    private static final int LAYOUT_UNITTYPEVARIABLESMALL = 269;
    private static final int LAYOUT_UNITTYPEVARIABLESTATISTIC = 270;
    private static final int LAYOUT_VIEWFACEBOOKBUTTON = 271;
    private static final int LAYOUT_VIEWGEARINDICATOR = 272;
    private static final int LAYOUT_VIEWGOOGLEBUTTON = 273;
    private static final int LAYOUT_VIEWLOADINGCHALLENGES = 274;
    /**
     * Value 275 is put in the lookup table, but only the View[] overload of getDataBinder has a
     * case for it. The single-View overload leaves its switch and returns null for this layout.
     */
    private static final int LAYOUT_VIEWROWMOUSECONTROLS = 275;
    private static final int LAYOUT_VIRTUALGEARPRESETPICKERACTIVITY = 276;
    private static final int LAYOUT_VIRTUALGEARPRESETPICKERCONTENT = 277;
    private static final int LAYOUT_VIRTUALGEARSCASSETTECUSTOMISEPAGEFRAGMENT = 278;
    private static final int LAYOUT_VIRTUALGEARSCUSTOMISEFRAGMENT = 279;
    private static final int LAYOUT_VIRTUALGEARSFRONTCUSTOMISEPAGEFRAGMENT = 280;
    private static final int LAYOUT_VIRTUALGEARSSPROCKETCUSTOMIZELAYOUT = 281;
    private static final int LAYOUT_VIRTUALTRAINERSETUPINSTRUCTIONSACTIVITY = 282;
    private static final int LAYOUT_VIRTUALTRAINERSETUPINSTRUCTIONSCARD = 283;
    private static final int LAYOUT_VIRTUALTRAINERSETUPINSTRUCTIONSCONTENT = 284;
    private static final int LAYOUT_WORKOUTCATEGORY = 285;
    private static final int LAYOUT_WORKOUTCATEGORYITEM = 286;
    private static final int LAYOUT_WORKOUTCATEGORYSUBSCRIPTIONITEM = 287;
    private static final int LAYOUT_WORKOUTDETAILSACTIVITIESHEADER = 288;
    private static final int LAYOUT_WORKOUTDETAILSACTIVITIESLIST = 289;
    private static final int LAYOUT_WORKOUTDETAILSACTIVITY = 290;
    private static final int LAYOUT_WORKOUTDETAILSACTIVITYCONTENT = 291;
    private static final int LAYOUT_WORKOUTDETAILSDELETEDOWNLOAD = 292;
    private static final int LAYOUT_WORKOUTDETAILSINDICATOR = 293;
    private static final int LAYOUT_WORKOUTDETAILSITEMLIVEPARTICIPANTS = 294;
    private static final int LAYOUT_WORKOUTDETAILSMAP = 295;
    private static final int LAYOUT_WORKOUTDETAILSOVERVIEW = 296;
    private static final int LAYOUT_WORKOUTDETAILSOVERVIEWCARD = 297;
    private static final int LAYOUT_WORKOUTDETAILSOVERVIEWCONTENT = 298;
    private static final int LAYOUT_WORKOUTDETAILSOVERVIEWGRAPH = 299;
    private static final int LAYOUT_WORKOUTFILTERCATALOG = 300;
    private static final int LAYOUT_WORKOUTFILTERCREATOR = 301;
    private static final int LAYOUT_WORKOUTFILTERRANGE = 302;
    private static final int LAYOUT_WORKOUTFILTERSACTIVITY = 303;
    private static final int LAYOUT_WORKOUTITEMDOWNLOADINGPROGRESS = 304;
    private static final int LAYOUT_WORKOUTITEMLISTITEM = 305;
    private static final int LAYOUT_WORKOUTITEMLIVEPARTICIPANTS = 306;
    private static final int LAYOUT_WORKOUTLIBRARYACTIVITY = 307;
    private static final int LAYOUT_WORKOUTLIBRARYFILTERRESULTCATEGORY = 308;
    private static final int LAYOUT_WORKOUTLIBRARYFILTERRESULTCATEGORYITEM = 309;
    private static final int LAYOUT_WORKOUTLIBRARYFILTERRESULTITEMPARTICIPANTS = 310;
    private static final int LAYOUT_WORKOUTLIBRARYFILTERRESULTPAGEACTIVITY = 311;
    private static final int LAYOUT_WORKOUTLIBRARYPAGE = 312;
    private static final int LAYOUT_WORKOUTLIBRARYSEARCHPAGE = 313;
    private static final int LAYOUT_WORKOUTLIBRARYSTRUCTUREDPAGE = 314;
    private static final int LAYOUT_WORKOUTSCONTENT = 315;
    /**
     * 316 is the top of the alphabetical run. With LAYOUT_TOASTDIALOG at 317 there are 317
     * constants, which matches the table's initial size.
     */
    private static final int LAYOUT_WORKOUTSROOMTAB = 316;

    /**
     * The initial size is 317, the number of entries the static block puts. A SparseIntArray still
     * grows if more are added.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(317);

    static {
        // Keys are R.layout ids and values are the local constants. The block runs once when the
        // class loads, before any getDataBinder call can read the table. Folder variants of a
        // layout share one R.layout id, so each layout is put once here, and the tag test in the
        // switch tells the variants apart.
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.action_item_footer, LAYOUT_ACTIONITEMFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.activity_indicator, LAYOUT_ACTIVITYINDICATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.activity_indicator_card, LAYOUT_ACTIVITYINDICATORCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.activity_item_list_item, LAYOUT_ACTIVITYITEMLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.activity_moderndetails_activity, LAYOUT_ACTIVITYMODERNDETAILSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.activity_moderndetails_background, LAYOUT_ACTIVITYMODERNDETAILSBACKGROUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.activity_moderndetails_content, LAYOUT_ACTIVITYMODERNDETAILSCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.activity_moderndetails_more, LAYOUT_ACTIVITYMODERNDETAILSMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.activity_moderndetails_more_row, LAYOUT_ACTIVITYMODERNDETAILSMOREROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.activity_moderndetails_section_footer, LAYOUT_ACTIVITYMODERNDETAILSSECTIONFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.activity_moderndetails_section_graph, LAYOUT_ACTIVITYMODERNDETAILSSECTIONGRAPH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.activity_moderndetails_section_graph_statistics, LAYOUT_ACTIVITYMODERNDETAILSSECTIONGRAPHSTATISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.activity_moderndetails_section_header, LAYOUT_ACTIVITYMODERNDETAILSSECTIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.activity_moderndetails_section_map, LAYOUT_ACTIVITYMODERNDETAILSSECTIONMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.activity_moderndetails_section_profile_card, LAYOUT_ACTIVITYMODERNDETAILSSECTIONPROFILECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.activity_moderndetails_section_profile_plain, LAYOUT_ACTIVITYMODERNDETAILSSECTIONPROFILEPLAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.activity_moderndetails_section_statistics, LAYOUT_ACTIVITYMODERNDETAILSSECTIONSTATISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.activity_moderndetails_section_statistics_row, LAYOUT_ACTIVITYMODERNDETAILSSECTIONSTATISTICSROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.bike_profile_list_item, LAYOUT_BIKEPROFILELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.bike_profile_picker_activity, LAYOUT_BIKEPROFILEPICKERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.bike_profile_picker_card, LAYOUT_BIKEPROFILEPICKERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.bike_profile_picker_content, LAYOUT_BIKEPROFILEPICKERCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.bottom_menu_header, LAYOUT_BOTTOMMENUHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.button_layout, LAYOUT_BUTTONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.calibration_speed, LAYOUT_CALIBRATIONSPEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.card_challenge_feed, LAYOUT_CARDCHALLENGEFEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.challenge_feed_loading, LAYOUT_CHALLENGEFEEDLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.challenge_feed_row, LAYOUT_CHALLENGEFEEDROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.checkbox_item, LAYOUT_CHECKBOXITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.climb_widget, LAYOUT_CLIMBWIDGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.climb_widget_unit, LAYOUT_CLIMBWIDGETUNIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.combined_virtual_trainer_setup_instructions_activity, LAYOUT_COMBINEDVIRTUALTRAINERSETUPINSTRUCTIONSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.combined_virtual_trainer_setup_instructions_content, LAYOUT_COMBINEDVIRTUALTRAINERSETUPINSTRUCTIONSCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.connection_activity, LAYOUT_CONNECTIONACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.connection_basic_device_activity, LAYOUT_CONNECTIONBASICDEVICEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.connection_basic_device_list, LAYOUT_CONNECTIONBASICDEVICELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.connection_basic_device_list_item, LAYOUT_CONNECTIONBASICDEVICELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.connection_capability_indicator, LAYOUT_CONNECTIONCAPABILITYINDICATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.connection_data_header, LAYOUT_CONNECTIONDATAHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.connection_list_device, LAYOUT_CONNECTIONLISTDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.connection_list_header, LAYOUT_CONNECTIONLISTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.connection_permission_activity, LAYOUT_CONNECTIONPERMISSIONACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.consent_checkbox, LAYOUT_CONSENTCHECKBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.consent_dialog, LAYOUT_CONSENTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.content_fragment, LAYOUT_CONTENTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.course_list_fragment, LAYOUT_COURSELISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.course_select_row, LAYOUT_COURSESELECTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.course_selection_activity, LAYOUT_COURSESELECTIONACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.course_selection_content, LAYOUT_COURSESELECTIONCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.crank_position_picker, LAYOUT_CRANKPOSITIONPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.crank_setting_activity, LAYOUT_CRANKSETTINGACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.crank_setting_content, LAYOUT_CRANKSETTINGCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.crank_setting_content_header, LAYOUT_CRANKSETTINGCONTENTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.crank_type_picker_bottom_sheet, LAYOUT_CRANKTYPEPICKERBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.crank_type_picker_item, LAYOUT_CRANKTYPEPICKERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.current_slope_1x1, LAYOUT_CURRENTSLOPE1X1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.current_slope_2x1, LAYOUT_CURRENTSLOPE2X1);
        // The resource name has a double underscore; it is the one
        // R.layout.default_weight_picker__activity id for both its default and sw600dp folders.
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.default_weight_picker__activity, LAYOUT_DEFAULTWEIGHTPICKERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.default_weight_picker_content, LAYOUT_DEFAULTWEIGHTPICKERCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.device_accessories_list_footer, LAYOUT_DEVICEACCESSORIESLISTFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.device_dashboard_list_item, LAYOUT_DEVICEDASHBOARDLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.device_defaults_settings_activity, LAYOUT_DEVICEDEFAULTSSETTINGSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.device_defaults_settings_content, LAYOUT_DEVICEDEFAULTSSETTINGSCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.device_defaults_settings_enable_ant_setting, LAYOUT_DEVICEDEFAULTSSETTINGSENABLEANTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.device_defaults_settings_weight_setting, LAYOUT_DEVICEDEFAULTSSETTINGSWEIGHTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.device_list_footer, LAYOUT_DEVICELISTFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.device_list_item, LAYOUT_DEVICELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.device_list_layout, LAYOUT_DEVICELISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.display_settings_activity, LAYOUT_DISPLAYSETTINGSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.display_settings_content, LAYOUT_DISPLAYSETTINGSCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.display_settings_power_interval, LAYOUT_DISPLAYSETTINGSPOWERINTERVAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.display_settings_speed_unit, LAYOUT_DISPLAYSETTINGSSPEEDUNIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.download_video_control_fragment, LAYOUT_DOWNLOADVIDEOCONTROLFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.download_video_error_fragment, LAYOUT_DOWNLOADVIDEOERRORFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.download_video_fragment, LAYOUT_DOWNLOADVIDEOFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.download_video_start_fragment, LAYOUT_DOWNLOADVIDEOSTARTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.elevation_graph, LAYOUT_ELEVATIONGRAPH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.email_activity, LAYOUT_EMAILACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.entity_details_graph, LAYOUT_ENTITYDETAILSGRAPH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.existing_user_garmin_login_explainer_activity, LAYOUT_EXISTINGUSERGARMINLOGINEXPLAINERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.fan_settings_activity, LAYOUT_FANSETTINGSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.fan_settings_content, LAYOUT_FANSETTINGSCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.fan_settings_control, LAYOUT_FANSETTINGSCONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.fan_settings_level, LAYOUT_FANSETTINGSLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.feature_activity, LAYOUT_FEATUREACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.feed_fragment, LAYOUT_FEEDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.feed_tab_fragment, LAYOUT_FEEDTABFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.feed_tab_placeholder_fragment, LAYOUT_FEEDTABPLACEHOLDERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.firmware_check_activity, LAYOUT_FIRMWARECHECKACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.firmware_update_activity, LAYOUT_FIRMWAREUPDATEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.flat_action_button, LAYOUT_FLATACTIONBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.fragment_badge_detail, LAYOUT_FRAGMENTBADGEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.fragment_challenge_detail, LAYOUT_FRAGMENTCHALLENGEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.fragment_push_notification, LAYOUT_FRAGMENTPUSHNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.free_training_card, LAYOUT_FREETRAININGCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.free_training_row, LAYOUT_FREETRAININGROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.free_warmup_placeholder, LAYOUT_FREEWARMUPPLACEHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.funnel_selection_activity, LAYOUT_FUNNELSELECTIONACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.garmin_consent_activity, LAYOUT_GARMINCONSENTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.garmin_login_activity, LAYOUT_GARMINLOGINACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.garmin_login_explainer_activity, LAYOUT_GARMINLOGINEXPLAINERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.glossary_list_activity, LAYOUT_GLOSSARYLISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.hardware_settings_activity, LAYOUT_HARDWARESETTINGSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.hardware_settings_header_content, LAYOUT_HARDWARESETTINGSHEADERCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.hardware_settings_header_horizontal, LAYOUT_HARDWARESETTINGSHEADERHORIZONTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.hardware_settings_header_vertical, LAYOUT_HARDWARESETTINGSHEADERVERTICAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.hint_notifier, LAYOUT_HINTNOTIFIER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.image_button_layout, LAYOUT_IMAGEBUTTONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.image_button_small_layout, LAYOUT_IMAGEBUTTONSMALLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.info_item, LAYOUT_INFOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.introduction_fragment_layout, LAYOUT_INTRODUCTIONFRAGMENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.item_list_badge_available, LAYOUT_ITEMLISTBADGEAVAILABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.item_list_badge_earned, LAYOUT_ITEMLISTBADGEEARNED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.keyboard_explanation_activity, LAYOUT_KEYBOARDEXPLANATIONACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.live_training_consent_activity, LAYOUT_LIVETRAININGCONSENTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.load_more_category_item, LAYOUT_LOADMORECATEGORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.load_more_list_item, LAYOUT_LOADMORELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.login_activity, LAYOUT_LOGINACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.login_content, LAYOUT_LOGINCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.login_input_field, LAYOUT_LOGININPUTFIELD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.main_settings_group_vertical, LAYOUT_MAINSETTINGSGROUPVERTICAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.migration_explainer_activity, LAYOUT_MIGRATIONEXPLAINERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.mock_migration_setup_activity, LAYOUT_MOCKMIGRATIONSETUPACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_blinking_training_indicator_bottom, LAYOUT_MODERNBLINKINGTRAININGINDICATORBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_button, LAYOUT_MODERNBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_calibration_activity, LAYOUT_MODERNCALIBRATIONACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_calibration_page_adjustments, LAYOUT_MODERNCALIBRATIONPAGEADJUSTMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_calibration_page_error, LAYOUT_MODERNCALIBRATIONPAGEERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_calibration_page_instructions, LAYOUT_MODERNCALIBRATIONPAGEINSTRUCTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_calibration_page_start, LAYOUT_MODERNCALIBRATIONPAGESTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_calibration_page_success, LAYOUT_MODERNCALIBRATIONPAGESUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_dialog, LAYOUT_MODERNDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_dialog_button, LAYOUT_MODERNDIALOGBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_dialog_single_button, LAYOUT_MODERNDIALOGSINGLEBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_dialog_vertical_button, LAYOUT_MODERNDIALOGVERTICALBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_home_fragment, LAYOUT_MODERNHOMEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_home_fragment_header, LAYOUT_MODERNHOMEFRAGMENTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_merge_toolbar_tablet_dialog, LAYOUT_MODERNMERGETOOLBARTABLETDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_participants_info, LAYOUT_MODERNPARTICIPANTSINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_peripheral_indicator, LAYOUT_MODERNPERIPHERALINDICATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_peripheral_indicators, LAYOUT_MODERNPERIPHERALINDICATORS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_tab_bar, LAYOUT_MODERNTABBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_action_button, LAYOUT_MODERNTRAININGACTIONBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_action_vertical_down_button, LAYOUT_MODERNTRAININGACTIONVERTICALDOWNBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_action_vertical_up_button, LAYOUT_MODERNTRAININGACTIONVERTICALUPBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_activity, LAYOUT_MODERNTRAININGACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_climb_completed_message_details_layout, LAYOUT_MODERNTRAININGCLIMBCOMPLETEDMESSAGEDETAILSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_explanation_message, LAYOUT_MODERNTRAININGEXPLANATIONMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_grid_fragment, LAYOUT_MODERNTRAININGGRIDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_indicator_bottom, LAYOUT_MODERNTRAININGINDICATORBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_indicator_top, LAYOUT_MODERNTRAININGINDICATORTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_location_message, LAYOUT_MODERNTRAININGLOCATIONMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_menu, LAYOUT_MODERNTRAININGMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_menu_pages, LAYOUT_MODERNTRAININGMENUPAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_menu_sheet, LAYOUT_MODERNTRAININGMENUSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_menu_sheet_page_navigation, LAYOUT_MODERNTRAININGMENUSHEETPAGENAVIGATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_menu_sheet_pages, LAYOUT_MODERNTRAININGMENUSHEETPAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_menu_workout, LAYOUT_MODERNTRAININGMENUWORKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_page_action_button, LAYOUT_MODERNTRAININGPAGEACTIONBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_page_cooldown, LAYOUT_MODERNTRAININGPAGECOOLDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_page_dashboard, LAYOUT_MODERNTRAININGPAGEDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_page_gps, LAYOUT_MODERNTRAININGPAGEGPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_page_pause, LAYOUT_MODERNTRAININGPAGEPAUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_page_title_and_grid, LAYOUT_MODERNTRAININGPAGETITLEANDGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_page_video, LAYOUT_MODERNTRAININGPAGEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_page_warmup, LAYOUT_MODERNTRAININGPAGEWARMUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_setpoint_container, LAYOUT_MODERNTRAININGSETPOINTCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_setpoint_opponent_indicator, LAYOUT_MODERNTRAININGSETPOINTOPPONENTINDICATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_setpoint_poi_indicator, LAYOUT_MODERNTRAININGSETPOINTPOIINDICATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_simple_message_details_layout, LAYOUT_MODERNTRAININGSIMPLEMESSAGEDETAILSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_structured_indicator, LAYOUT_MODERNTRAININGSTRUCTUREDINDICATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_two_state_button, LAYOUT_MODERNTRAININGTWOSTATEBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_unit_statistic, LAYOUT_MODERNTRAININGUNITSTATISTIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_unit_statistic_list, LAYOUT_MODERNTRAININGUNITSTATISTICLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_workout, LAYOUT_MODERNTRAININGWORKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.modern_training_workout_info_indicator, LAYOUT_MODERNTRAININGWORKOUTINFOINDICATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.new_user_garmin_login_explainer_activity, LAYOUT_NEWUSERGARMINLOGINEXPLAINERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.news_feed_card, LAYOUT_NEWSFEEDCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.news_feed_row, LAYOUT_NEWSFEEDROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.no_activities, LAYOUT_NOACTIVITIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.onboarding_activity, LAYOUT_ONBOARDINGACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.onboarding_finish_item, LAYOUT_ONBOARDINGFINISHITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.onboarding_item, LAYOUT_ONBOARDINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.participant_info_item, LAYOUT_PARTICIPANTINFOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.participant_info_window, LAYOUT_PARTICIPANTINFOWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.participant_list_activity, LAYOUT_PARTICIPANTLISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.participant_list_item_group, LAYOUT_PARTICIPANTLISTITEMGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.participant_list_item_opponent, LAYOUT_PARTICIPANTLISTITEMOPPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.profile_picture, LAYOUT_PROFILEPICTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.profile_picture_large, LAYOUT_PROFILEPICTURELARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.profile_picture_xl, LAYOUT_PROFILEPICTUREXL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.profile_settings_activity, LAYOUT_PROFILESETTINGSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.profile_settings_bottom, LAYOUT_PROFILESETTINGSBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.profile_settings_data_sharing, LAYOUT_PROFILESETTINGSDATASHARING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.profile_settings_road_feel, LAYOUT_PROFILESETTINGSROADFEEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.profile_settings_settings, LAYOUT_PROFILESETTINGSSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.profile_settings_slope_modifier, LAYOUT_PROFILESETTINGSSLOPEMODIFIER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.profile_settings_top, LAYOUT_PROFILESETTINGSTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.purchase_accessories_ad, LAYOUT_PURCHASEACCESSORIESAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.purchase_device_ad, LAYOUT_PURCHASEDEVICEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.recovery_dialog, LAYOUT_RECOVERYDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.register_activity, LAYOUT_REGISTERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.register_content, LAYOUT_REGISTERCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.road_feel_setting_activity, LAYOUT_ROADFEELSETTINGACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.road_feel_setting_content, LAYOUT_ROADFEELSETTINGCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.road_feel_setting_content_slider, LAYOUT_ROADFEELSETTINGCONTENTSLIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.root_activity, LAYOUT_ROOTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.seek_bar_setting, LAYOUT_SEEKBARSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.selectable_item_single, LAYOUT_SELECTABLEITEMSINGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.selectable_shifter_item, LAYOUT_SELECTABLESHIFTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.settings_about, LAYOUT_SETTINGSABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.settings_group_grid, LAYOUT_SETTINGSGROUPGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.settings_group_item, LAYOUT_SETTINGSGROUPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.settings_group_vertical, LAYOUT_SETTINGSGROUPVERTICAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.settings_keyboard_item, LAYOUT_SETTINGSKEYBOARDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.settings_main, LAYOUT_SETTINGSMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.settings_main_header, LAYOUT_SETTINGSMAINHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.settings_main_profile, LAYOUT_SETTINGSMAINPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.settings_my_profile, LAYOUT_SETTINGSMYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.settings_my_profile_data, LAYOUT_SETTINGSMYPROFILEDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.settings_my_profile_data_divider, LAYOUT_SETTINGSMYPROFILEDATADIVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.settings_my_profile_manage, LAYOUT_SETTINGSMYPROFILEMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.settings_training_settings_activity, LAYOUT_SETTINGSTRAININGSETTINGSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.settings_user_profile_text_setting_activity, LAYOUT_SETTINGSUSERPROFILETEXTSETTINGACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.setup_instruction_layout, LAYOUT_SETUPINSTRUCTIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.shifter_settings_activity, LAYOUT_SHIFTERSETTINGSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.shifter_settings_content, LAYOUT_SHIFTERSETTINGSCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.social_login_button, LAYOUT_SOCIALLOGINBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.spinner_setting, LAYOUT_SPINNERSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.sso_login_page_activity, LAYOUT_SSOLOGINPAGEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.switch_setting, LAYOUT_SWITCHSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.testing_dashboard_activity, LAYOUT_TESTINGDASHBOARDACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.testing_dashboard_menu, LAYOUT_TESTINGDASHBOARDMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.testing_dashboard_menu_content, LAYOUT_TESTINGDASHBOARDMENUCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.testing_dashboard_video_fragment, LAYOUT_TESTINGDASHBOARDVIDEOFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.text_button_layout, LAYOUT_TEXTBUTTONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.text_setting, LAYOUT_TEXTSETTING);
        // toast gets 240 and toast_dialog, two lines down, gets 317. Only uniqueness matters, so
        // the gap between them does no harm.
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.toast, LAYOUT_TOAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.toast_dialog, LAYOUT_TOASTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.toolbar, LAYOUT_TOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.trainer_error_dashboard_activity, LAYOUT_TRAINERERRORDASHBOARDACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.trainer_error_dashboard_content, LAYOUT_TRAINERERRORDASHBOARDCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.trainer_error_dashboard_item_errors, LAYOUT_TRAINERERRORDASHBOARDITEMERRORS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.trainer_error_dashboard_item_no_errors, LAYOUT_TRAINERERRORDASHBOARDITEMNOERRORS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.trainer_error_dashboard_support, LAYOUT_TRAINERERRORDASHBOARDSUPPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.trainer_error_item, LAYOUT_TRAINERERRORITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.trainer_feature_content_header, LAYOUT_TRAINERFEATURECONTENTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.trainer_settings_activity, LAYOUT_TRAINERSETTINGSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.trainer_settings_factory_reset_item, LAYOUT_TRAINERSETTINGSFACTORYRESETITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.trainer_settings_item, LAYOUT_TRAINERSETTINGSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.training_room_activity, LAYOUT_TRAININGROOMACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.training_room_challenge_item, LAYOUT_TRAININGROOMCHALLENGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.training_room_page_header_item, LAYOUT_TRAININGROOMPAGEHEADERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.training_room_page_item, LAYOUT_TRAININGROOMPAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.training_room_tab, LAYOUT_TRAININGROOMTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.training_test_activity, LAYOUT_TRAININGTESTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.training_test_faq, LAYOUT_TRAININGTESTFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.training_test_faq_item, LAYOUT_TRAININGTESTFAQITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.training_test_ftp_test, LAYOUT_TRAININGTESTFTPTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.training_upload_activity, LAYOUT_TRAININGUPLOADACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.troubleshoot_activity, LAYOUT_TROUBLESHOOTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.unittype_constant_medium, LAYOUT_UNITTYPECONSTANTMEDIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.unittype_constant_small, LAYOUT_UNITTYPECONSTANTSMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.unittype_dependant, LAYOUT_UNITTYPEDEPENDANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.unittype_indicator, LAYOUT_UNITTYPEINDICATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.unittype_variable_common, LAYOUT_UNITTYPEVARIABLECOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.unittype_variable_medium, LAYOUT_UNITTYPEVARIABLEMEDIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.unittype_variable_small, LAYOUT_UNITTYPEVARIABLESMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.unittype_variable_statistic, LAYOUT_UNITTYPEVARIABLESTATISTIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.view_facebook_button, LAYOUT_VIEWFACEBOOKBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.view_gear_indicator, LAYOUT_VIEWGEARINDICATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.view_google_button, LAYOUT_VIEWGOOGLEBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.view_loading_challenges, LAYOUT_VIEWLOADINGCHALLENGES);
        // Registered like the rest, yet only the View[] overload of getDataBinder switches on 275;
        // the single-View overload returns null for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.view_row_mouse_controls, LAYOUT_VIEWROWMOUSECONTROLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.virtual_gear_preset_picker_activity, LAYOUT_VIRTUALGEARPRESETPICKERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.virtual_gear_preset_picker_content, LAYOUT_VIRTUALGEARPRESETPICKERCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.virtual_gears_cassette_customise_page_fragment, LAYOUT_VIRTUALGEARSCASSETTECUSTOMISEPAGEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.virtual_gears_customise_fragment, LAYOUT_VIRTUALGEARSCUSTOMISEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.virtual_gears_front_customise_page_fragment, LAYOUT_VIRTUALGEARSFRONTCUSTOMISEPAGEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.virtual_gears_sprocket_customize_layout, LAYOUT_VIRTUALGEARSSPROCKETCUSTOMIZELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.virtual_trainer_setup_instructions_activity, LAYOUT_VIRTUALTRAINERSETUPINSTRUCTIONSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.virtual_trainer_setup_instructions_card, LAYOUT_VIRTUALTRAINERSETUPINSTRUCTIONSCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.virtual_trainer_setup_instructions_content, LAYOUT_VIRTUALTRAINERSETUPINSTRUCTIONSCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_category, LAYOUT_WORKOUTCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_category_item, LAYOUT_WORKOUTCATEGORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_category_subscription_item, LAYOUT_WORKOUTCATEGORYSUBSCRIPTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_details_activities_header, LAYOUT_WORKOUTDETAILSACTIVITIESHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_details_activities_list, LAYOUT_WORKOUTDETAILSACTIVITIESLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_details_activity, LAYOUT_WORKOUTDETAILSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_details_activity_content, LAYOUT_WORKOUTDETAILSACTIVITYCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_details_delete_download, LAYOUT_WORKOUTDETAILSDELETEDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_details_indicator, LAYOUT_WORKOUTDETAILSINDICATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_details_item_live_participants, LAYOUT_WORKOUTDETAILSITEMLIVEPARTICIPANTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_details_map, LAYOUT_WORKOUTDETAILSMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_details_overview, LAYOUT_WORKOUTDETAILSOVERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_details_overview_card, LAYOUT_WORKOUTDETAILSOVERVIEWCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_details_overview_content, LAYOUT_WORKOUTDETAILSOVERVIEWCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_details_overview_graph, LAYOUT_WORKOUTDETAILSOVERVIEWGRAPH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_filter_catalog, LAYOUT_WORKOUTFILTERCATALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_filter_creator, LAYOUT_WORKOUTFILTERCREATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_filter_range, LAYOUT_WORKOUTFILTERRANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_filters_activity, LAYOUT_WORKOUTFILTERSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_item_downloading_progress, LAYOUT_WORKOUTITEMDOWNLOADINGPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_item_list_item, LAYOUT_WORKOUTITEMLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_item_live_participants, LAYOUT_WORKOUTITEMLIVEPARTICIPANTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_library_activity, LAYOUT_WORKOUTLIBRARYACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_library_filter_result_category, LAYOUT_WORKOUTLIBRARYFILTERRESULTCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_library_filter_result_category_item, LAYOUT_WORKOUTLIBRARYFILTERRESULTCATEGORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_library_filter_result_item_participants, LAYOUT_WORKOUTLIBRARYFILTERRESULTITEMPARTICIPANTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_library_filter_result_page_activity, LAYOUT_WORKOUTLIBRARYFILTERRESULTPAGEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_library_page, LAYOUT_WORKOUTLIBRARYPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_library_search_page, LAYOUT_WORKOUTLIBRARYSEARCHPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workout_library_structured_page, LAYOUT_WORKOUTLIBRARYSTRUCTUREDPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workouts_content, LAYOUT_WORKOUTSCONTENT);
        // This is the last of the 317 entries. A layout added to R without a line here never
        // reaches the switch and gets null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(tacx.android.R.layout.workouts_room_tab, LAYOUT_WORKOUTSROOMTAB);
    }

    /**
     * Returns null for a layout id the table lacks, and for a matched tag whose class is missing
     * from the build. Throws RuntimeException when a mapped layout's root has no tag, and
     * IllegalArgumentException when its tag matches none of that layout's listed variants.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.toast gives 240 here, and an id the table does not hold, such as
        // one from another module, gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only once the id is known to be mapped, so roots of unmapped layouts
            // are never required to carry one.
            final Object tag = view.getTag();
            // One check here covers every case below. Without it, a null tag would fail each
            // equals test and surface as an invalid-tag error that shows null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // There is no default branch. A mapped constant with no case, such as 275, leaves the
            // switch and ends at the final return null.
            switch (localizedLayoutId) {
                // Value 1, the first local id, is reached from R.layout.action_item_footer. Only
                // the default folder's tag is listed, so a root tagged from any qualified folder
                // throws instead of binding.
                case LAYOUT_ACTIONITEMFOOTER: {
                    if ("layout/action_item_footer_0".equals(tag)) {
                        return newBinding("ActionItemFooterBindingImpl", component, view);
                    }
                    // The message repeats the received tag, for example "Received:
                    // layout-land/action_item_footer_0", which shows which folder the root came
                    // from.
                    throw new IllegalArgumentException("The tag for action_item_footer is invalid. Received: " + tag);
                }
                // Id 2. The class name comes from capitalising each underscore-separated word of
                // activity_indicator and appending BindingImpl. newBinding adds the databinding
                // package and yields null when the class is absent, and that null is returned as
                // is.
                case LAYOUT_ACTIVITYINDICATOR: {
                    if ("layout/activity_indicator_0".equals(tag)) {
                        return newBinding("ActivityIndicatorBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_indicator is invalid. Received: " + tag);
                }
                // Id 3. Tags are compared with equals, so the previous case's tag
                // layout/activity_indicator_0 never matches here, even though it shares a prefix
                // with this one.
                case LAYOUT_ACTIVITYINDICATORCARD: {
                    if ("layout/activity_indicator_card_0".equals(tag)) {
                        return newBinding("ActivityIndicatorCardBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_indicator_card is invalid. Received: " + tag);
                }
                // Id 4. The tag must match in full, _0 suffix included; a different suffix, or a
                // tag from another layout, throws IllegalArgumentException.
                case LAYOUT_ACTIVITYITEMLISTITEM: {
                    if ("layout/activity_item_list_item_0".equals(tag)) {
                        return newBinding("ActivityItemListItemBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_item_list_item is invalid. Received: " + tag);
                }
                // Two folder variants share id 5. The default folder binds
                // ActivityModerndetailsActivityBindingImpl, and the sw600dp folder binds the class
                // with Sw600dp inserted before Impl. A tag can equal at most one of the strings,
                // so the order of the tests does not affect the result.
                case LAYOUT_ACTIVITYMODERNDETAILSACTIVITY: {
                    if ("layout/activity_moderndetails_activity_0".equals(tag)) {
                        return newBinding("ActivityModerndetailsActivityBindingImpl", component, view);
                    }
                    if ("layout-sw600dp/activity_moderndetails_activity_0".equals(tag)) {
                        return newBinding("ActivityModerndetailsActivityBindingSw600dpImpl", component, view);
                    }
                    // Any other tag, for example a landscape one, lands here, because this layout
                    // has no land variant listed.
                    throw new IllegalArgumentException("The tag for activity_moderndetails_activity is invalid. Received: " + tag);
                }
                // Id 6. moderndetails is one word in the resource name, so the class name has
                // Moderndetails with a single capital, as in the other cases of this group.
                case LAYOUT_ACTIVITYMODERNDETAILSBACKGROUND: {
                    if ("layout/activity_moderndetails_background_0".equals(tag)) {
                        return newBinding("ActivityModerndetailsBackgroundBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_moderndetails_background is invalid. Received: " + tag);
                }
                // Id 7. A single default-folder tag is accepted; a root with any other tag fails
                // here, while a missing class returns null instead.
                case LAYOUT_ACTIVITYMODERNDETAILSCONTENT: {
                    if ("layout/activity_moderndetails_content_0".equals(tag)) {
                        return newBinding("ActivityModerndetailsContentBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_moderndetails_content is invalid. Received: " + tag);
                }
                // Id 8. newBinding passes the component argument unchanged to the binding's
                // constructor, together with the root view.
                case LAYOUT_ACTIVITYMODERNDETAILSMORE: {
                    if ("layout/activity_moderndetails_more_0".equals(tag)) {
                        return newBinding("ActivityModerndetailsMoreBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_moderndetails_more is invalid. Received: " + tag);
                }
                // Id 9, for activity_moderndetails_more_row. It is a separate layout from the one
                // in case 8 despite the shared prefix, with its own class.
                case LAYOUT_ACTIVITYMODERNDETAILSMOREROW: {
                    if ("layout/activity_moderndetails_more_row_0".equals(tag)) {
                        return newBinding("ActivityModerndetailsMoreRowBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_moderndetails_more_row is invalid. Received: " + tag);
                }
                // Id 10 is reached when the lookup maps
                // R.layout.activity_moderndetails_section_footer to it. The only accepted tag is
                // the default folder's.
                case LAYOUT_ACTIVITYMODERNDETAILSSECTIONFOOTER: {
                    if ("layout/activity_moderndetails_section_footer_0".equals(tag)) {
                        return newBinding("ActivityModerndetailsSectionFooterBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_moderndetails_section_footer is invalid. Received: " + tag);
                }
                // Id 11. The graph section has one folder variant, so there is one test before the
                // throw.
                case LAYOUT_ACTIVITYMODERNDETAILSSECTIONGRAPH: {
                    if ("layout/activity_moderndetails_section_graph_0".equals(tag)) {
                        return newBinding("ActivityModerndetailsSectionGraphBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_moderndetails_section_graph is invalid. Received: " + tag);
                }
                // Id 12. Capitalising the resource name word by word gives
                // ActivityModerndetailsSectionGraphStatisticsBindingImpl.
                case LAYOUT_ACTIVITYMODERNDETAILSSECTIONGRAPHSTATISTICS: {
                    if ("layout/activity_moderndetails_section_graph_statistics_0".equals(tag)) {
                        return newBinding("ActivityModerndetailsSectionGraphStatisticsBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_moderndetails_section_graph_statistics is invalid. Received: " + tag);
                }
                // Id 13 has default and sw600dp variants, and the sw600dp tag picks the class with
                // Sw600dp inserted. getLayoutId maps both tags back to the same R.layout id that
                // led here.
                case LAYOUT_ACTIVITYMODERNDETAILSSECTIONHEADER: {
                    if ("layout/activity_moderndetails_section_header_0".equals(tag)) {
                        return newBinding("ActivityModerndetailsSectionHeaderBindingImpl", component, view);
                    }
                    if ("layout-sw600dp/activity_moderndetails_section_header_0".equals(tag)) {
                        return newBinding("ActivityModerndetailsSectionHeaderBindingSw600dpImpl", component, view);
                    }
                    // Reached for a tag from any folder other than the two above, for example
                    // layout-land.
                    throw new IllegalArgumentException("The tag for activity_moderndetails_section_header is invalid. Received: " + tag);
                }
                // Id 14. A root without a tag never gets this far, because the null check above
                // throws first.
                case LAYOUT_ACTIVITYMODERNDETAILSSECTIONMAP: {
                    if ("layout/activity_moderndetails_section_map_0".equals(tag)) {
                        return newBinding("ActivityModerndetailsSectionMapBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_moderndetails_section_map is invalid. Received: " + tag);
                }
                // Id 15. The card and plain profile sections are separate layouts, with ids 15 and
                // 16 and separate classes.
                case LAYOUT_ACTIVITYMODERNDETAILSSECTIONPROFILECARD: {
                    if ("layout/activity_moderndetails_section_profile_card_0".equals(tag)) {
                        return newBinding("ActivityModerndetailsSectionProfileCardBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_moderndetails_section_profile_card is invalid. Received: " + tag);
                }
                // Id 16, the plain counterpart of the card section in case 15. It accepts only its
                // own default-folder tag.
                case LAYOUT_ACTIVITYMODERNDETAILSSECTIONPROFILEPLAIN: {
                    if ("layout/activity_moderndetails_section_profile_plain_0".equals(tag)) {
                        return newBinding("ActivityModerndetailsSectionProfilePlainBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_moderndetails_section_profile_plain is invalid. Received: " + tag);
                }
                // Id 17. One tag gives one class, and the result is null if that class is not in
                // the build.
                case LAYOUT_ACTIVITYMODERNDETAILSSECTIONSTATISTICS: {
                    if ("layout/activity_moderndetails_section_statistics_0".equals(tag)) {
                        return newBinding("ActivityModerndetailsSectionStatisticsBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_moderndetails_section_statistics is invalid. Received: " + tag);
                }
                // Id 18. Only the default-folder tag binds; any folder-qualified tag for this row
                // throws.
                case LAYOUT_ACTIVITYMODERNDETAILSSECTIONSTATISTICSROW: {
                    if ("layout/activity_moderndetails_section_statistics_row_0".equals(tag)) {
                        return newBinding("ActivityModerndetailsSectionStatisticsRowBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_moderndetails_section_statistics_row is invalid. Received: " + tag);
                }
                // Id 19. Capitalising each word turns activity_splash into
                // ActivitySplashBindingImpl.
                case LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return newBinding("ActivitySplashBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                // Id 20 is the first of four bike profile layouts, 20 to 23, each with its own
                // constant and class.
                case LAYOUT_BIKEPROFILELISTITEM: {
                    if ("layout/bike_profile_list_item_0".equals(tag)) {
                        return newBinding("BikeProfileListItemBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for bike_profile_list_item is invalid. Received: " + tag);
                }
                // Id 21. This activity layout has a single tag, so this mapper has no tablet or
                // landscape class for it.
                case LAYOUT_BIKEPROFILEPICKERACTIVITY: {
                    if ("layout/bike_profile_picker_activity_0".equals(tag)) {
                        return newBinding("BikeProfilePickerActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for bike_profile_picker_activity is invalid. Received: " + tag);
                }
                // Id 22. Unlike the content layout in the next case, the card has no landscape
                // variant.
                case LAYOUT_BIKEPROFILEPICKERCARD: {
                    if ("layout/bike_profile_picker_card_0".equals(tag)) {
                        return newBinding("BikeProfilePickerCardBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for bike_profile_picker_card is invalid. Received: " + tag);
                }
                // Id 23 takes two tags. The default folder gives
                // BikeProfilePickerContentBindingImpl, and the land folder gives the class with
                // Land before Impl. A tag from any other folder, such as sw600dp, throws.
                case LAYOUT_BIKEPROFILEPICKERCONTENT: {
                    if ("layout/bike_profile_picker_content_0".equals(tag)) {
                        return newBinding("BikeProfilePickerContentBindingImpl", component, view);
                    }
                    if ("layout-land/bike_profile_picker_content_0".equals(tag)) {
                        return newBinding("BikeProfilePickerContentBindingLandImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for bike_profile_picker_content is invalid. Received: " + tag);
                }
                // Id 24. The whole tag string must match exactly, including case.
                case LAYOUT_BOTTOMMENUHEADER: {
                    if ("layout/bottom_menu_header_0".equals(tag)) {
                        return newBinding("BottomMenuHeaderBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_menu_header is invalid. Received: " + tag);
                }
                // Id 25. button_layout gives ButtonLayoutBindingImpl, so the word Layout appears
                // in the class name.
                case LAYOUT_BUTTONLAYOUT: {
                    if ("layout/button_layout_0".equals(tag)) {
                        return newBinding("ButtonLayoutBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for button_layout is invalid. Received: " + tag);
                }
                // Id 26. The default-folder tag is the only one accepted; getLayoutId maps it back
                // to R.layout.calibration_speed.
                case LAYOUT_CALIBRATIONSPEED: {
                    if ("layout/calibration_speed_0".equals(tag)) {
                        return newBinding("CalibrationSpeedBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for calibration_speed is invalid. Received: " + tag);
                }
                // Id 27 is traced from R.layout.card_challenge_feed through the lookup table. It
                // has one variant.
                case LAYOUT_CARDCHALLENGEFEED: {
                    if ("layout/card_challenge_feed_0".equals(tag)) {
                        return newBinding("CardChallengeFeedBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_challenge_feed is invalid. Received: " + tag);
                }
                // Id 28. The loading layout and the row layout of the challenge feed are separate
                // cases with separate classes.
                case LAYOUT_CHALLENGEFEEDLOADING: {
                    if ("layout/challenge_feed_loading_0".equals(tag)) {
                        return newBinding("ChallengeFeedLoadingBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for challenge_feed_loading is invalid. Received: " + tag);
                }
                // Id 29. On a tag mismatch, the exception text names challenge_feed_row and the
                // tag that was received.
                case LAYOUT_CHALLENGEFEEDROW: {
                    if ("layout/challenge_feed_row_0".equals(tag)) {
                        return newBinding("ChallengeFeedRowBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for challenge_feed_row is invalid. Received: " + tag);
                }
                // Id 30 accepts the default and land tags, and landscape roots bind
                // CheckboxItemBindingLandImpl. getLayoutId maps both tags to
                // R.layout.checkbox_item.
                case LAYOUT_CHECKBOXITEM: {
                    if ("layout/checkbox_item_0".equals(tag)) {
                        return newBinding("CheckboxItemBindingImpl", component, view);
                    }
                    if ("layout-land/checkbox_item_0".equals(tag)) {
                        return newBinding("CheckboxItemBindingLandImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for checkbox_item is invalid. Received: " + tag);
                }
                // Id 31. climb_widget and climb_widget_unit are separate layouts, 31 and 32.
                case LAYOUT_CLIMBWIDGET: {
                    if ("layout/climb_widget_0".equals(tag)) {
                        return newBinding("ClimbWidgetBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for climb_widget is invalid. Received: " + tag);
                }
                // Id 32. A root carrying the widget's tag would throw here, since that is not this
                // layout's tag.
                case LAYOUT_CLIMBWIDGETUNIT: {
                    if ("layout/climb_widget_unit_0".equals(tag)) {
                        return newBinding("ClimbWidgetUnitBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for climb_widget_unit is invalid. Received: " + tag);
                }
                // Id 33. Long resource names capitalise word by word in the same way, giving
                // CombinedVirtualTrainerSetupInstructionsActivityBindingImpl.
                case LAYOUT_COMBINEDVIRTUALTRAINERSETUPINSTRUCTIONSACTIVITY: {
                    if ("layout/combined_virtual_trainer_setup_instructions_activity_0".equals(tag)) {
                        return newBinding("CombinedVirtualTrainerSetupInstructionsActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for combined_virtual_trainer_setup_instructions_activity is invalid. Received: " + tag);
                }
                // Id 34, the content layout paired with case 33, with its own single tag and
                // class.
                case LAYOUT_COMBINEDVIRTUALTRAINERSETUPINSTRUCTIONSCONTENT: {
                    if ("layout/combined_virtual_trainer_setup_instructions_content_0".equals(tag)) {
                        return newBinding("CombinedVirtualTrainerSetupInstructionsContentBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for combined_virtual_trainer_setup_instructions_content is invalid. Received: " + tag);
                }
                // Id 35 is the first of nine connection layouts, 35 to 43, each handled by its own
                // case.
                case LAYOUT_CONNECTIONACTIVITY: {
                    if ("layout/connection_activity_0".equals(tag)) {
                        return newBinding("ConnectionActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for connection_activity is invalid. Received: " + tag);
                }
                // Id 36. There is one default-folder tag; a missing class yields null.
                case LAYOUT_CONNECTIONBASICDEVICEACTIVITY: {
                    if ("layout/connection_basic_device_activity_0".equals(tag)) {
                        return newBinding("ConnectionBasicDeviceActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for connection_basic_device_activity is invalid. Received: " + tag);
                }
                // Id 37. The list and its item are separate layouts, 37 and 38.
                case LAYOUT_CONNECTIONBASICDEVICELIST: {
                    if ("layout/connection_basic_device_list_0".equals(tag)) {
                        return newBinding("ConnectionBasicDeviceListBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for connection_basic_device_list is invalid. Received: " + tag);
                }
                // Id 38. A null result here means the ConnectionBasicDeviceListItemBindingImpl
                // class is not in the build.
                case LAYOUT_CONNECTIONBASICDEVICELISTITEM: {
                    if ("layout/connection_basic_device_list_item_0".equals(tag)) {
                        return newBinding("ConnectionBasicDeviceListItemBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for connection_basic_device_list_item is invalid. Received: " + tag);
                }
                // Id 39. Any folder-qualified tag for this indicator throws, since only the
                // default folder is listed.
                case LAYOUT_CONNECTIONCAPABILITYINDICATOR: {
                    if ("layout/connection_capability_indicator_0".equals(tag)) {
                        return newBinding("ConnectionCapabilityIndicatorBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for connection_capability_indicator is invalid. Received: " + tag);
                }
                // Id 40. component and view go straight to the binding constructor that takes
                // (DataBindingComponent, View).
                case LAYOUT_CONNECTIONDATAHEADER: {
                    if ("layout/connection_data_header_0".equals(tag)) {
                        return newBinding("ConnectionDataHeaderBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for connection_data_header is invalid. Received: " + tag);
                }
                // Id 41. One tag with no variants; any other tag gives an IllegalArgumentException
                // naming connection_list_device.
                case LAYOUT_CONNECTIONLISTDEVICE: {
                    if ("layout/connection_list_device_0".equals(tag)) {
                        return newBinding("ConnectionListDeviceBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for connection_list_device is invalid. Received: " + tag);
                }
                // Id 42 is distinct from connection_list_device in case 41, despite the shared
                // prefix.
                case LAYOUT_CONNECTIONLISTHEADER: {
                    if ("layout/connection_list_header_0".equals(tag)) {
                        return newBinding("ConnectionListHeaderBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for connection_list_header is invalid. Received: " + tag);
                }
                // Id 43 takes the default and land tags; the land tag binds
                // ConnectionPermissionActivityBindingLandImpl. Other folders throw.
                case LAYOUT_CONNECTIONPERMISSIONACTIVITY: {
                    if ("layout/connection_permission_activity_0".equals(tag)) {
                        return newBinding("ConnectionPermissionActivityBindingImpl", component, view);
                    }
                    if ("layout-land/connection_permission_activity_0".equals(tag)) {
                        return newBinding("ConnectionPermissionActivityBindingLandImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for connection_permission_activity is invalid. Received: " + tag);
                }
                // Id 44. This checkbox is a separate layout from checkbox_item (30) and has no
                // landscape variant.
                case LAYOUT_CONSENTCHECKBOX: {
                    if ("layout/consent_checkbox_0".equals(tag)) {
                        return newBinding("ConsentCheckboxBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for consent_checkbox is invalid. Received: " + tag);
                }
                // Id 45. One default-folder tag is accepted.
                case LAYOUT_CONSENTDIALOG: {
                    if ("layout/consent_dialog_0".equals(tag)) {
                        return newBinding("ConsentDialogBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for consent_dialog is invalid. Received: " + tag);
                }
                // Id 46. content_fragment gives ContentFragmentBindingImpl.
                case LAYOUT_CONTENTFRAGMENT: {
                    if ("layout/content_fragment_0".equals(tag)) {
                        return newBinding("ContentFragmentBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for content_fragment is invalid. Received: " + tag);
                }
                // Id 47. If the class is missing, null comes back rather than an exception.
                case LAYOUT_COURSELISTFRAGMENT: {
                    if ("layout/course_list_fragment_0".equals(tag)) {
                        return newBinding("CourseListFragmentBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for course_list_fragment is invalid. Received: " + tag);
                }
                // Id 48. course_select_row and the course_selection layouts are different layouts
                // with different ids.
                case LAYOUT_COURSESELECTROW: {
                    if ("layout/course_select_row_0".equals(tag)) {
                        return newBinding("CourseSelectRowBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for course_select_row is invalid. Received: " + tag);
                }
                // Id 49 has default and sw600dp variants; the sw600dp tag binds
                // CourseSelectionActivityBindingSw600dpImpl.
                case LAYOUT_COURSESELECTIONACTIVITY: {
                    if ("layout/course_selection_activity_0".equals(tag)) {
                        return newBinding("CourseSelectionActivityBindingImpl", component, view);
                    }
                    if ("layout-sw600dp/course_selection_activity_0".equals(tag)) {
                        return newBinding("CourseSelectionActivityBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for course_selection_activity is invalid. Received: " + tag);
                }
                // Id 50. The activity above has a tablet variant, but this content layout does
                // not.
                case LAYOUT_COURSESELECTIONCONTENT: {
                    if ("layout/course_selection_content_0".equals(tag)) {
                        return newBinding("CourseSelectionContentBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for course_selection_content is invalid. Received: " + tag);
                }
                // Id 51 takes default and sw600dp tags, which give CrankPositionPickerBindingImpl
                // and CrankPositionPickerBindingSw600dpImpl.
                case LAYOUT_CRANKPOSITIONPICKER: {
                    if ("layout/crank_position_picker_0".equals(tag)) {
                        return newBinding("CrankPositionPickerBindingImpl", component, view);
                    }
                    if ("layout-sw600dp/crank_position_picker_0".equals(tag)) {
                        return newBinding("CrankPositionPickerBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for crank_position_picker is invalid. Received: " + tag);
                }
                // Id 52 has default and sw600dp variants; any other folder's tag throws.
                case LAYOUT_CRANKSETTINGACTIVITY: {
                    if ("layout/crank_setting_activity_0".equals(tag)) {
                        return newBinding("CrankSettingActivityBindingImpl", component, view);
                    }
                    if ("layout-sw600dp/crank_setting_activity_0".equals(tag)) {
                        return newBinding("CrankSettingActivityBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for crank_setting_activity is invalid. Received: " + tag);
                }
                // Id 53 has three variants, default, land and sw600dp, each with its own class;
                // for example, layout-land/crank_setting_content_0 binds
                // CrankSettingContentBindingLandImpl. A combined tag such as one from sw600dp-land
                // matches none of them and throws.
                case LAYOUT_CRANKSETTINGCONTENT: {
                    if ("layout/crank_setting_content_0".equals(tag)) {
                        return newBinding("CrankSettingContentBindingImpl", component, view);
                    }
                    if ("layout-land/crank_setting_content_0".equals(tag)) {
                        return newBinding("CrankSettingContentBindingLandImpl", component, view);
                    }
                    if ("layout-sw600dp/crank_setting_content_0".equals(tag)) {
                        return newBinding("CrankSettingContentBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for crank_setting_content is invalid. Received: " + tag);
                }
                // Id 54. The header has one variant, though its content layout has three.
                case LAYOUT_CRANKSETTINGCONTENTHEADER: {
                    if ("layout/crank_setting_content_header_0".equals(tag)) {
                        return newBinding("CrankSettingContentHeaderBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for crank_setting_content_header is invalid. Received: " + tag);
                }
                // Id 55. One tag is accepted.
                case LAYOUT_CRANKTYPEPICKERBOTTOMSHEET: {
                    if ("layout/crank_type_picker_bottom_sheet_0".equals(tag)) {
                        return newBinding("CrankTypePickerBottomSheetBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for crank_type_picker_bottom_sheet is invalid. Received: " + tag);
                }
                // Id 56, the picker item layout, separate from the bottom sheet in case 55.
                case LAYOUT_CRANKTYPEPICKERITEM: {
                    if ("layout/crank_type_picker_item_0".equals(tag)) {
                        return newBinding("CrankTypePickerItemBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for crank_type_picker_item is invalid. Received: " + tag);
                }
                // Id 57. Digits stay as they are in the class name, CurrentSlope1x1BindingImpl.
                case LAYOUT_CURRENTSLOPE1X1: {
                    if ("layout/current_slope_1x1_0".equals(tag)) {
                        return newBinding("CurrentSlope1x1BindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for current_slope_1x1 is invalid. Received: " + tag);
                }
                // Id 58, the 2x1 counterpart of case 57, with its own class and tag.
                case LAYOUT_CURRENTSLOPE2X1: {
                    if ("layout/current_slope_2x1_0".equals(tag)) {
                        return newBinding("CurrentSlope2x1BindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for current_slope_2x1 is invalid. Received: " + tag);
                }
                // Id 59. The resource name has a double underscore, and dropping the empty word
                // between them gives DefaultWeightPickerActivityBindingImpl. The tablet tag gets
                // Sw600dp inserted before Impl.
                case LAYOUT_DEFAULTWEIGHTPICKERACTIVITY: {
                    if ("layout/default_weight_picker__activity_0".equals(tag)) {
                        return newBinding("DefaultWeightPickerActivityBindingImpl", component, view);
                    }
                    if ("layout-sw600dp/default_weight_picker__activity_0".equals(tag)) {
                        return newBinding("DefaultWeightPickerActivityBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for default_weight_picker__activity is invalid. Received: " + tag);
                }
                // Id 60. Single underscores here, and only the default folder is accepted.
                case LAYOUT_DEFAULTWEIGHTPICKERCONTENT: {
                    if ("layout/default_weight_picker_content_0".equals(tag)) {
                        return newBinding("DefaultWeightPickerContentBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for default_weight_picker_content is invalid. Received: " + tag);
                }
                // Id 61 has three variants: default, sw600dp and sw720dp-land. The last binds
                // DeviceAccessoriesListFooterBindingSw720dpLandImpl, with the qualifier words
                // capitalised in order. A plain land tag matches none of them and throws.
                case LAYOUT_DEVICEACCESSORIESLISTFOOTER: {
                    if ("layout/device_accessories_list_footer_0".equals(tag)) {
                        return newBinding("DeviceAccessoriesListFooterBindingImpl", component, view);
                    }
                    if ("layout-sw600dp/device_accessories_list_footer_0".equals(tag)) {
                        return newBinding("DeviceAccessoriesListFooterBindingSw600dpImpl", component, view);
                    }
                    if ("layout-sw720dp-land/device_accessories_list_footer_0".equals(tag)) {
                        return newBinding("DeviceAccessoriesListFooterBindingSw720dpLandImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for device_accessories_list_footer is invalid. Received: " + tag);
                }
                // Id 62. One tag is accepted.
                case LAYOUT_DEVICEDASHBOARDLISTITEM: {
                    if ("layout/device_dashboard_list_item_0".equals(tag)) {
                        return newBinding("DeviceDashboardListItemBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for device_dashboard_list_item is invalid. Received: " + tag);
                }
                // Id 63 has default and sw600dp variants.
                case LAYOUT_DEVICEDEFAULTSSETTINGSACTIVITY: {
                    if ("layout/device_defaults_settings_activity_0".equals(tag)) {
                        return newBinding("DeviceDefaultsSettingsActivityBindingImpl", component, view);
                    }
                    if ("layout-sw600dp/device_defaults_settings_activity_0".equals(tag)) {
                        return newBinding("DeviceDefaultsSettingsActivityBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for device_defaults_settings_activity is invalid. Received: " + tag);
                }
                // Id 64 has default, land and sw600dp variants, each with its own Impl class.
                // getLayoutId maps all three tags to R.layout.device_defaults_settings_content.
                case LAYOUT_DEVICEDEFAULTSSETTINGSCONTENT: {
                    if ("layout/device_defaults_settings_content_0".equals(tag)) {
                        return newBinding("DeviceDefaultsSettingsContentBindingImpl", component, view);
                    }
                    if ("layout-land/device_defaults_settings_content_0".equals(tag)) {
                        return newBinding("DeviceDefaultsSettingsContentBindingLandImpl", component, view);
                    }
                    if ("layout-sw600dp/device_defaults_settings_content_0".equals(tag)) {
                        return newBinding("DeviceDefaultsSettingsContentBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for device_defaults_settings_content is invalid. Received: " + tag);
                }
                // Id 65. Capitalising enable_ant_setting gives EnableAntSetting in the class name.
                case LAYOUT_DEVICEDEFAULTSSETTINGSENABLEANTSETTING: {
                    if ("layout/device_defaults_settings_enable_ant_setting_0".equals(tag)) {
                        return newBinding("DeviceDefaultsSettingsEnableAntSettingBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for device_defaults_settings_enable_ant_setting is invalid. Received: " + tag);
                }
                // Id 66. One default-folder tag is accepted.
                case LAYOUT_DEVICEDEFAULTSSETTINGSWEIGHTSETTING: {
                    if ("layout/device_defaults_settings_weight_setting_0".equals(tag)) {
                        return newBinding("DeviceDefaultsSettingsWeightSettingBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for device_defaults_settings_weight_setting is invalid. Received: " + tag);
                }
                // Id 67 has default, sw600dp and sw720dp-land variants, the same set as the footer
                // in case 61.
                case LAYOUT_DEVICELISTFOOTER: {
                    if ("layout/device_list_footer_0".equals(tag)) {
                        return newBinding("DeviceListFooterBindingImpl", component, view);
                    }
                    if ("layout-sw600dp/device_list_footer_0".equals(tag)) {
                        return newBinding("DeviceListFooterBindingSw600dpImpl", component, view);
                    }
                    if ("layout-sw720dp-land/device_list_footer_0".equals(tag)) {
                        return newBinding("DeviceListFooterBindingSw720dpLandImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for device_list_footer is invalid. Received: " + tag);
                }
                // Id 68. One tag, unlike the footer and list layouts on either side of it.
                case LAYOUT_DEVICELISTITEM: {
                    if ("layout/device_list_item_0".equals(tag)) {
                        return newBinding("DeviceListItemBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for device_list_item is invalid. Received: " + tag);
                }
                // Id 69 accepts default and sw720dp-land only, so an sw600dp tag, which the footer
                // layouts accept, throws here.
                case LAYOUT_DEVICELISTLAYOUT: {
                    if ("layout/device_list_layout_0".equals(tag)) {
                        return newBinding("DeviceListLayoutBindingImpl", component, view);
                    }
                    if ("layout-sw720dp-land/device_list_layout_0".equals(tag)) {
                        return newBinding("DeviceListLayoutBindingSw720dpLandImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for device_list_layout is invalid. Received: " + tag);
                }
                // Id 70 has default and sw600dp variants.
                case LAYOUT_DISPLAYSETTINGSACTIVITY: {
                    if ("layout/display_settings_activity_0".equals(tag)) {
                        return newBinding("DisplaySettingsActivityBindingImpl", component, view);
                    }
                    if ("layout-sw600dp/display_settings_activity_0".equals(tag)) {
                        return newBinding("DisplaySettingsActivityBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for display_settings_activity is invalid. Received: " + tag);
                }
                // Id 71. The content has a single variant, although its activity layout has two.
                case LAYOUT_DISPLAYSETTINGSCONTENT: {
                    if ("layout/display_settings_content_0".equals(tag)) {
                        return newBinding("DisplaySettingsContentBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for display_settings_content is invalid. Received: " + tag);
                }
                // Id 72. One tag, and one class named from display_settings_power_interval.
                case LAYOUT_DISPLAYSETTINGSPOWERINTERVAL: {
                    if ("layout/display_settings_power_interval_0".equals(tag)) {
                        return newBinding("DisplaySettingsPowerIntervalBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for display_settings_power_interval is invalid. Received: " + tag);
                }
                // Id 73. One tag is accepted.
                case LAYOUT_DISPLAYSETTINGSSPEEDUNIT: {
                    if ("layout/display_settings_speed_unit_0".equals(tag)) {
                        return newBinding("DisplaySettingsSpeedUnitBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for display_settings_speed_unit is invalid. Received: " + tag);
                }
                // Id 74 is the first of four download video layouts, 74 to 77.
                case LAYOUT_DOWNLOADVIDEOCONTROLFRAGMENT: {
                    if ("layout/download_video_control_fragment_0".equals(tag)) {
                        return newBinding("DownloadVideoControlFragmentBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for download_video_control_fragment is invalid. Received: " + tag);
                }
                // Id 75. One default-folder tag is accepted.
                case LAYOUT_DOWNLOADVIDEOERRORFRAGMENT: {
                    if ("layout/download_video_error_fragment_0".equals(tag)) {
                        return newBinding("DownloadVideoErrorFragmentBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for download_video_error_fragment is invalid. Received: " + tag);
                }
                // Id 76 takes default and land tags; land binds
                // DownloadVideoFragmentBindingLandImpl.
                case LAYOUT_DOWNLOADVIDEOFRAGMENT: {
                    if ("layout/download_video_fragment_0".equals(tag)) {
                        return newBinding("DownloadVideoFragmentBindingImpl", component, view);
                    }
                    if ("layout-land/download_video_fragment_0".equals(tag)) {
                        return newBinding("DownloadVideoFragmentBindingLandImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for download_video_fragment is invalid. Received: " + tag);
                }
                // Id 77. One tag is accepted.
                case LAYOUT_DOWNLOADVIDEOSTARTFRAGMENT: {
                    if ("layout/download_video_start_fragment_0".equals(tag)) {
                        return newBinding("DownloadVideoStartFragmentBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for download_video_start_fragment is invalid. Received: " + tag);
                }
                // Id 78. One tag; a mismatch names elevation_graph in the message.
                case LAYOUT_ELEVATIONGRAPH: {
                    if ("layout/elevation_graph_0".equals(tag)) {
                        return newBinding("ElevationGraphBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for elevation_graph is invalid. Received: " + tag);
                }
                // Id 79. One tag is accepted.
                case LAYOUT_EMAILACTIVITY: {
                    if ("layout/email_activity_0".equals(tag)) {
                        return newBinding("EmailActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for email_activity is invalid. Received: " + tag);
                }
                // Id 80. One tag is accepted.
                case LAYOUT_ENTITYDETAILSGRAPH: {
                    if ("layout/entity_details_graph_0".equals(tag)) {
                        return newBinding("EntityDetailsGraphBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for entity_details_graph is invalid. Received: " + tag);
                }
                // Id 81. One default-folder tag; the long name is capitalised word by word as
                // elsewhere.
                case LAYOUT_EXISTINGUSERGARMINLOGINEXPLAINERACTIVITY: {
                    if ("layout/existing_user_garmin_login_explainer_activity_0".equals(tag)) {
                        return newBinding("ExistingUserGarminLoginExplainerActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for existing_user_garmin_login_explainer_activity is invalid. Received: " + tag);
                }
                // Id 82 has default and sw600dp variants.
                case LAYOUT_FANSETTINGSACTIVITY: {
                    if ("layout/fan_settings_activity_0".equals(tag)) {
                        return newBinding("FanSettingsActivityBindingImpl", component, view);
                    }
                    if ("layout-sw600dp/fan_settings_activity_0".equals(tag)) {
                        return newBinding("FanSettingsActivityBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for fan_settings_activity is invalid. Received: " + tag);
                }
                // Id 83 has default, land and sw600dp variants, like the crank and device defaults
                // content layouts.
                case LAYOUT_FANSETTINGSCONTENT: {
                    if ("layout/fan_settings_content_0".equals(tag)) {
                        return newBinding("FanSettingsContentBindingImpl", component, view);
                    }
                    if ("layout-land/fan_settings_content_0".equals(tag)) {
                        return newBinding("FanSettingsContentBindingLandImpl", component, view);
                    }
                    if ("layout-sw600dp/fan_settings_content_0".equals(tag)) {
                        return newBinding("FanSettingsContentBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for fan_settings_content is invalid. Received: " + tag);
                }
                // Id 84. One tag is accepted.
                case LAYOUT_FANSETTINGSCONTROL: {
                    if ("layout/fan_settings_control_0".equals(tag)) {
                        return newBinding("FanSettingsControlBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for fan_settings_control is invalid. Received: " + tag);
                }
                // Id 85. One tag is accepted.
                case LAYOUT_FANSETTINGSLEVEL: {
                    if ("layout/fan_settings_level_0".equals(tag)) {
                        return newBinding("FanSettingsLevelBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for fan_settings_level is invalid. Received: " + tag);
                }
                // Id 86. One tag is accepted.
                case LAYOUT_FEATUREACTIVITY: {
                    if ("layout/feature_activity_0".equals(tag)) {
                        return newBinding("FeatureActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_activity is invalid. Received: " + tag);
                }
                // Id 87. feed, feed tab and feed tab placeholder are three layouts, 87 to 89.
                case LAYOUT_FEEDFRAGMENT: {
                    if ("layout/feed_fragment_0".equals(tag)) {
                        return newBinding("FeedFragmentBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for feed_fragment is invalid. Received: " + tag);
                }
                // Id 88. One default-folder tag is accepted.
                case LAYOUT_FEEDTABFRAGMENT: {
                    if ("layout/feed_tab_fragment_0".equals(tag)) {
                        return newBinding("FeedTabFragmentBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for feed_tab_fragment is invalid. Received: " + tag);
                }
                // Id 89. One tag is accepted.
                case LAYOUT_FEEDTABPLACEHOLDERFRAGMENT: {
                    if ("layout/feed_tab_placeholder_fragment_0".equals(tag)) {
                        return newBinding("FeedTabPlaceholderFragmentBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for feed_tab_placeholder_fragment is invalid. Received: " + tag);
                }
                // Id 90 has default, land and sw600dp variants.
                case LAYOUT_FIRMWARECHECKACTIVITY: {
                    if ("layout/firmware_check_activity_0".equals(tag)) {
                        return newBinding("FirmwareCheckActivityBindingImpl", component, view);
                    }
                    if ("layout-land/firmware_check_activity_0".equals(tag)) {
                        return newBinding("FirmwareCheckActivityBindingLandImpl", component, view);
                    }
                    if ("layout-sw600dp/firmware_check_activity_0".equals(tag)) {
                        return newBinding("FirmwareCheckActivityBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for firmware_check_activity is invalid. Received: " + tag);
                }
                // Id 91 has default and land variants. There is no tablet variant, so an sw600dp
                // tag throws.
                case LAYOUT_FIRMWAREUPDATEACTIVITY: {
                    if ("layout/firmware_update_activity_0".equals(tag)) {
                        return newBinding("FirmwareUpdateActivityBindingImpl", component, view);
                    }
                    if ("layout-land/firmware_update_activity_0".equals(tag)) {
                        return newBinding("FirmwareUpdateActivityBindingLandImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for firmware_update_activity is invalid. Received: " + tag);
                }
                // Id 92. One tag is accepted.
                case LAYOUT_FLATACTIONBUTTON: {
                    if ("layout/flat_action_button_0".equals(tag)) {
                        return newBinding("FlatActionButtonBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for flat_action_button is invalid. Received: " + tag);
                }
                // Id 93 has default and land variants.
                case LAYOUT_FRAGMENTBADGEDETAIL: {
                    if ("layout/fragment_badge_detail_0".equals(tag)) {
                        return newBinding("FragmentBadgeDetailBindingImpl", component, view);
                    }
                    if ("layout-land/fragment_badge_detail_0".equals(tag)) {
                        return newBinding("FragmentBadgeDetailBindingLandImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_badge_detail is invalid. Received: " + tag);
                }
                // Id 94 has default and land variants, the same pair as case 93.
                case LAYOUT_FRAGMENTCHALLENGEDETAIL: {
                    if ("layout/fragment_challenge_detail_0".equals(tag)) {
                        return newBinding("FragmentChallengeDetailBindingImpl", component, view);
                    }
                    if ("layout-land/fragment_challenge_detail_0".equals(tag)) {
                        return newBinding("FragmentChallengeDetailBindingLandImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_challenge_detail is invalid. Received: " + tag);
                }
                // Id 95. One tag is accepted.
                case LAYOUT_FRAGMENTPUSHNOTIFICATION: {
                    if ("layout/fragment_push_notification_0".equals(tag)) {
                        return newBinding("FragmentPushNotificationBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_push_notification is invalid. Received: " + tag);
                }
                // Id 96 has default, land and sw600dp-land variants. The last binds
                // FragmentUserProfileBindingSw600dpLandImpl, while a plain sw600dp tag throws.
                case LAYOUT_FRAGMENTUSERPROFILE: {
                    if ("layout/fragment_user_profile_0".equals(tag)) {
                        return newBinding("FragmentUserProfileBindingImpl", component, view);
                    }
                    if ("layout-land/fragment_user_profile_0".equals(tag)) {
                        return newBinding("FragmentUserProfileBindingLandImpl", component, view);
                    }
                    if ("layout-sw600dp-land/fragment_user_profile_0".equals(tag)) {
                        return newBinding("FragmentUserProfileBindingSw600dpLandImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
                }
                // Id 97. One tag is accepted.
                case LAYOUT_FREETRAININGCARD: {
                    if ("layout/free_training_card_0".equals(tag)) {
                        return newBinding("FreeTrainingCardBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for free_training_card is invalid. Received: " + tag);
                }
                // Id 98. The card and the row of this group are separate layouts, 97 and 98.
                case LAYOUT_FREETRAININGROW: {
                    if ("layout/free_training_row_0".equals(tag)) {
                        return newBinding("FreeTrainingRowBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for free_training_row is invalid. Received: " + tag);
                }
                // Id 99. One tag is accepted.
                case LAYOUT_FREEWARMUPPLACEHOLDER: {
                    if ("layout/free_warmup_placeholder_0".equals(tag)) {
                        return newBinding("FreeWarmupPlaceholderBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for free_warmup_placeholder is invalid. Received: " + tag);
                }
                // Id 100. One tag is accepted.
                case LAYOUT_FUNNELSELECTIONACTIVITY: {
                    if ("layout/funnel_selection_activity_0".equals(tag)) {
                        return newBinding("FunnelSelectionActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for funnel_selection_activity is invalid. Received: " + tag);
                }
                // Id 101. One default-folder tag is accepted.
                case LAYOUT_GARMINCONSENTACTIVITY: {
                    if ("layout/garmin_consent_activity_0".equals(tag)) {
                        return newBinding("GarminConsentActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for garmin_consent_activity is invalid. Received: " + tag);
                }
                // Id 102. One default-folder tag is accepted.
                case LAYOUT_GARMINLOGINACTIVITY: {
                    if ("layout/garmin_login_activity_0".equals(tag)) {
                        return newBinding("GarminLoginActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for garmin_login_activity is invalid. Received: " + tag);
                }
                // Id 103. One default-folder tag is accepted.
                case LAYOUT_GARMINLOGINEXPLAINERACTIVITY: {
                    if ("layout/garmin_login_explainer_activity_0".equals(tag)) {
                        return newBinding("GarminLoginExplainerActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for garmin_login_explainer_activity is invalid. Received: " + tag);
                }
                // Id 104. One tag is accepted.
                case LAYOUT_GLOSSARYLISTACTIVITY: {
                    if ("layout/glossary_list_activity_0".equals(tag)) {
                        return newBinding("GlossaryListActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for glossary_list_activity is invalid. Received: " + tag);
                }
                // Id 105 has default, land and sw600dp variants, each bound to its own class.
                case LAYOUT_HARDWARESETTINGSACTIVITY: {
                    if ("layout/hardware_settings_activity_0".equals(tag)) {
                        return newBinding("HardwareSettingsActivityBindingImpl", component, view);
                    }
                    if ("layout-land/hardware_settings_activity_0".equals(tag)) {
                        return newBinding("HardwareSettingsActivityBindingLandImpl", component, view);
                    }
                    if ("layout-sw600dp/hardware_settings_activity_0".equals(tag)) {
                        return newBinding("HardwareSettingsActivityBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for hardware_settings_activity is invalid. Received: " + tag);
                }
                // Id 106. One tag is accepted.
                case LAYOUT_HARDWARESETTINGSHEADERCONTENT: {
                    if ("layout/hardware_settings_header_content_0".equals(tag)) {
                        return newBinding("HardwareSettingsHeaderContentBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for hardware_settings_header_content is invalid. Received: " + tag);
                }
                // Id 107. The horizontal and vertical headers are separate layouts, 107 and 108,
                // not folder variants of one layout.
                case LAYOUT_HARDWARESETTINGSHEADERHORIZONTAL: {
                    if ("layout/hardware_settings_header_horizontal_0".equals(tag)) {
                        return newBinding("HardwareSettingsHeaderHorizontalBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for hardware_settings_header_horizontal is invalid. Received: " + tag);
                }
                // Id 108, the vertical counterpart of case 107.
                case LAYOUT_HARDWARESETTINGSHEADERVERTICAL: {
                    if ("layout/hardware_settings_header_vertical_0".equals(tag)) {
                        return newBinding("HardwareSettingsHeaderVerticalBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for hardware_settings_header_vertical is invalid. Received: " + tag);
                }
                // Id 109. One tag is accepted.
                case LAYOUT_HINTNOTIFIER: {
                    if ("layout/hint_notifier_0".equals(tag)) {
                        return newBinding("HintNotifierBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for hint_notifier is invalid. Received: " + tag);
                }
                // Id 110. One tag is accepted.
                case LAYOUT_IMAGEBUTTONLAYOUT: {
                    if ("layout/image_button_layout_0".equals(tag)) {
                        return newBinding("ImageButtonLayoutBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for image_button_layout is invalid. Received: " + tag);
                }
                // Id 111 is distinct from image_button_layout (110) despite the shared prefix.
                case LAYOUT_IMAGEBUTTONSMALLLAYOUT: {
                    if ("layout/image_button_small_layout_0".equals(tag)) {
                        return newBinding("ImageButtonSmallLayoutBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for image_button_small_layout is invalid. Received: " + tag);
                }
                // Id 112. One tag is accepted.
                case LAYOUT_INFOITEM: {
                    if ("layout/info_item_0".equals(tag)) {
                        return newBinding("InfoItemBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for info_item is invalid. Received: " + tag);
                }
                // Id 113. One tag is accepted.
                case LAYOUT_INTRODUCTIONFRAGMENTLAYOUT: {
                    if ("layout/introduction_fragment_layout_0".equals(tag)) {
                        return newBinding("IntroductionFragmentLayoutBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for introduction_fragment_layout is invalid. Received: " + tag);
                }
                // Id 114. Available and earned badge items are separate layouts, 114 and 115.
                case LAYOUT_ITEMLISTBADGEAVAILABLE: {
                    if ("layout/item_list_badge_available_0".equals(tag)) {
                        return newBinding("ItemListBadgeAvailableBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_list_badge_available is invalid. Received: " + tag);
                }
                // Id 115. One tag is accepted.
                case LAYOUT_ITEMLISTBADGEEARNED: {
                    if ("layout/item_list_badge_earned_0".equals(tag)) {
                        return newBinding("ItemListBadgeEarnedBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_list_badge_earned is invalid. Received: " + tag);
                }
                // Id 116. One tag is accepted.
                case LAYOUT_KEYBOARDEXPLANATIONACTIVITY: {
                    if ("layout/keyboard_explanation_activity_0".equals(tag)) {
                        return newBinding("KeyboardExplanationActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for keyboard_explanation_activity is invalid. Received: " + tag);
                }
                // Id 117. One tag is accepted.
                case LAYOUT_LIVETRAININGCONSENTACTIVITY: {
                    if ("layout/live_training_consent_activity_0".equals(tag)) {
                        return newBinding("LiveTrainingConsentActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for live_training_consent_activity is invalid. Received: " + tag);
                }
                // Id 118. One tag is accepted.
                case LAYOUT_LOADMORECATEGORYITEM: {
                    if ("layout/load_more_category_item_0".equals(tag)) {
                        return newBinding("LoadMoreCategoryItemBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for load_more_category_item is invalid. Received: " + tag);
                }
                // Id 119. One tag is accepted.
                case LAYOUT_LOADMORELISTITEM: {
                    if ("layout/load_more_list_item_0".equals(tag)) {
                        return newBinding("LoadMoreListItemBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for load_more_list_item is invalid. Received: " + tag);
                }
                // Id 120 has default and sw600dp variants.
                case LAYOUT_LOGINACTIVITY: {
                    if ("layout/login_activity_0".equals(tag)) {
                        return newBinding("LoginActivityBindingImpl", component, view);
                    }
                    if ("layout-sw600dp/login_activity_0".equals(tag)) {
                        return newBinding("LoginActivityBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
                }
                // Id 121. One tag is accepted.
                case LAYOUT_LOGINCONTENT: {
                    if ("layout/login_content_0".equals(tag)) {
                        return newBinding("LoginContentBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_content is invalid. Received: " + tag);
                }
                // Id 122. One tag is accepted.
                case LAYOUT_LOGININPUTFIELD: {
                    if ("layout/login_input_field_0".equals(tag)) {
                        return newBinding("LoginInputFieldBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_input_field is invalid. Received: " + tag);
                }
                // Id 123. One tag; compare settings_group_vertical (216), which is a separate
                // layout.
                case LAYOUT_MAINSETTINGSGROUPVERTICAL: {
                    if ("layout/main_settings_group_vertical_0".equals(tag)) {
                        return newBinding("MainSettingsGroupVerticalBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_settings_group_vertical is invalid. Received: " + tag);
                }
                // Id 124. One tag is accepted.
                case LAYOUT_MIGRATIONEXPLAINERACTIVITY: {
                    if ("layout/migration_explainer_activity_0".equals(tag)) {
                        return newBinding("MigrationExplainerActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for migration_explainer_activity is invalid. Received: " + tag);
                }
                // Id 125. One tag is accepted.
                case LAYOUT_MOCKMIGRATIONSETUPACTIVITY: {
                    if ("layout/mock_migration_setup_activity_0".equals(tag)) {
                        return newBinding("MockMigrationSetupActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for mock_migration_setup_activity is invalid. Received: " + tag);
                }
                // Id 126. One tag is accepted.
                case LAYOUT_MODERNBLINKINGTRAININGINDICATORBOTTOM: {
                    if ("layout/modern_blinking_training_indicator_bottom_0".equals(tag)) {
                        return newBinding("ModernBlinkingTrainingIndicatorBottomBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_blinking_training_indicator_bottom is invalid. Received: " + tag);
                }
                // Id 127. One tag is accepted.
                case LAYOUT_MODERNBUTTON: {
                    if ("layout/modern_button_0".equals(tag)) {
                        return newBinding("ModernButtonBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_button is invalid. Received: " + tag);
                }
                // Id 128. The calibration activity has a single variant, unlike several of its
                // pages.
                case LAYOUT_MODERNCALIBRATIONACTIVITY: {
                    if ("layout/modern_calibration_activity_0".equals(tag)) {
                        return newBinding("ModernCalibrationActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_calibration_activity is invalid. Received: " + tag);
                }
                // Id 129 has default and land variants.
                case LAYOUT_MODERNCALIBRATIONPAGEADJUSTMENTS: {
                    if ("layout/modern_calibration_page_adjustments_0".equals(tag)) {
                        return newBinding("ModernCalibrationPageAdjustmentsBindingImpl", component, view);
                    }
                    if ("layout-land/modern_calibration_page_adjustments_0".equals(tag)) {
                        return newBinding("ModernCalibrationPageAdjustmentsBindingLandImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_calibration_page_adjustments is invalid. Received: " + tag);
                }
                // Id 130. One tag is accepted.
                case LAYOUT_MODERNCALIBRATIONPAGEERROR: {
                    if ("layout/modern_calibration_page_error_0".equals(tag)) {
                        return newBinding("ModernCalibrationPageErrorBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_calibration_page_error is invalid. Received: " + tag);
                }
                // Id 131 has default and land variants.
                case LAYOUT_MODERNCALIBRATIONPAGEINSTRUCTIONS: {
                    if ("layout/modern_calibration_page_instructions_0".equals(tag)) {
                        return newBinding("ModernCalibrationPageInstructionsBindingImpl", component, view);
                    }
                    if ("layout-land/modern_calibration_page_instructions_0".equals(tag)) {
                        return newBinding("ModernCalibrationPageInstructionsBindingLandImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_calibration_page_instructions is invalid. Received: " + tag);
                }
                // Id 132 has default and land variants.
                case LAYOUT_MODERNCALIBRATIONPAGESTART: {
                    if ("layout/modern_calibration_page_start_0".equals(tag)) {
                        return newBinding("ModernCalibrationPageStartBindingImpl", component, view);
                    }
                    if ("layout-land/modern_calibration_page_start_0".equals(tag)) {
                        return newBinding("ModernCalibrationPageStartBindingLandImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_calibration_page_start is invalid. Received: " + tag);
                }
                // Id 133. One tag is accepted.
                case LAYOUT_MODERNCALIBRATIONPAGESUCCESS: {
                    if ("layout/modern_calibration_page_success_0".equals(tag)) {
                        return newBinding("ModernCalibrationPageSuccessBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_calibration_page_success is invalid. Received: " + tag);
                }
                // Id 134. One tag; the dialog's button layouts are cases 135 to 137.
                case LAYOUT_MODERNDIALOG: {
                    if ("layout/modern_dialog_0".equals(tag)) {
                        return newBinding("ModernDialogBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_dialog is invalid. Received: " + tag);
                }
                // Id 135. One tag is accepted.
                case LAYOUT_MODERNDIALOGBUTTON: {
                    if ("layout/modern_dialog_button_0".equals(tag)) {
                        return newBinding("ModernDialogButtonBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_dialog_button is invalid. Received: " + tag);
                }
                // Id 136. One tag is accepted.
                case LAYOUT_MODERNDIALOGSINGLEBUTTON: {
                    if ("layout/modern_dialog_single_button_0".equals(tag)) {
                        return newBinding("ModernDialogSingleButtonBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_dialog_single_button is invalid. Received: " + tag);
                }
                // Id 137. One tag is accepted.
                case LAYOUT_MODERNDIALOGVERTICALBUTTON: {
                    if ("layout/modern_dialog_vertical_button_0".equals(tag)) {
                        return newBinding("ModernDialogVerticalButtonBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_dialog_vertical_button is invalid. Received: " + tag);
                }
                // Id 138. One tag is accepted.
                case LAYOUT_MODERNHOMEFRAGMENT: {
                    if ("layout/modern_home_fragment_0".equals(tag)) {
                        return newBinding("ModernHomeFragmentBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_home_fragment is invalid. Received: " + tag);
                }
                // Id 139. One tag is accepted.
                case LAYOUT_MODERNHOMEFRAGMENTHEADER: {
                    if ("layout/modern_home_fragment_header_0".equals(tag)) {
                        return newBinding("ModernHomeFragmentHeaderBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_home_fragment_header is invalid. Received: " + tag);
                }
                // Id 140. One tag is accepted.
                case LAYOUT_MODERNMERGETOOLBARTABLETDIALOG: {
                    if ("layout/modern_merge_toolbar_tablet_dialog_0".equals(tag)) {
                        return newBinding("ModernMergeToolbarTabletDialogBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_merge_toolbar_tablet_dialog is invalid. Received: " + tag);
                }
                // Id 141. One tag is accepted.
                case LAYOUT_MODERNPARTICIPANTSINFO: {
                    if ("layout/modern_participants_info_0".equals(tag)) {
                        return newBinding("ModernParticipantsInfoBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_participants_info is invalid. Received: " + tag);
                }
                // Id 142. The singular and plural indicator layouts are 142 and 143.
                case LAYOUT_MODERNPERIPHERALINDICATOR: {
                    if ("layout/modern_peripheral_indicator_0".equals(tag)) {
                        return newBinding("ModernPeripheralIndicatorBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_peripheral_indicator is invalid. Received: " + tag);
                }
                // Id 143. One tag is accepted.
                case LAYOUT_MODERNPERIPHERALINDICATORS: {
                    if ("layout/modern_peripheral_indicators_0".equals(tag)) {
                        return newBinding("ModernPeripheralIndicatorsBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_peripheral_indicators is invalid. Received: " + tag);
                }
                // Id 144 has default and sw600dp variants.
                case LAYOUT_MODERNTABBAR: {
                    if ("layout/modern_tab_bar_0".equals(tag)) {
                        return newBinding("ModernTabBarBindingImpl", component, view);
                    }
                    if ("layout-sw600dp/modern_tab_bar_0".equals(tag)) {
                        return newBinding("ModernTabBarBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_tab_bar is invalid. Received: " + tag);
                }
                // Id 145 accepts only v21-qualified tags, layout-sw600dp-v21 and layout-v21,
                // giving classes with Sw600dpV21 and V21 before Impl. A plain layout-folder tag
                // throws, and getLayoutId returns 0 for it.
                case LAYOUT_MODERNTRAININGACTIONBUTTON: {
                    if ("layout-sw600dp-v21/modern_training_action_button_0".equals(tag)) {
                        return newBinding("ModernTrainingActionButtonBindingSw600dpV21Impl", component, view);
                    }
                    if ("layout-v21/modern_training_action_button_0".equals(tag)) {
                        return newBinding("ModernTrainingActionButtonBindingV21Impl", component, view);
                    }
                    // Reached by any tag outside the two v21 folders, including the plain default
                    // folder's tag.
                    throw new IllegalArgumentException("The tag for modern_training_action_button is invalid. Received: " + tag);
                }
                // Id 146. One tag; the down and up buttons are separate layouts.
                case LAYOUT_MODERNTRAININGACTIONVERTICALDOWNBUTTON: {
                    if ("layout/modern_training_action_vertical_down_button_0".equals(tag)) {
                        return newBinding("ModernTrainingActionVerticalDownButtonBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_action_vertical_down_button is invalid. Received: " + tag);
                }
                // Id 147. One tag is accepted.
                case LAYOUT_MODERNTRAININGACTIONVERTICALUPBUTTON: {
                    if ("layout/modern_training_action_vertical_up_button_0".equals(tag)) {
                        return newBinding("ModernTrainingActionVerticalUpButtonBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_action_vertical_up_button is invalid. Received: " + tag);
                }
                // Id 148. One tag is accepted.
                case LAYOUT_MODERNTRAININGACTIVITY: {
                    if ("layout/modern_training_activity_0".equals(tag)) {
                        return newBinding("ModernTrainingActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_activity is invalid. Received: " + tag);
                }
                // Id 149 has default, land and sw600dp variants.
                case LAYOUT_MODERNTRAININGCLIMBCOMPLETEDMESSAGEDETAILSLAYOUT: {
                    if ("layout/modern_training_climb_completed_message_details_layout_0".equals(tag)) {
                        return newBinding("ModernTrainingClimbCompletedMessageDetailsLayoutBindingImpl", component, view);
                    }
                    if ("layout-land/modern_training_climb_completed_message_details_layout_0".equals(tag)) {
                        return newBinding("ModernTrainingClimbCompletedMessageDetailsLayoutBindingLandImpl", component, view);
                    }
                    if ("layout-sw600dp/modern_training_climb_completed_message_details_layout_0".equals(tag)) {
                        return newBinding("ModernTrainingClimbCompletedMessageDetailsLayoutBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_climb_completed_message_details_layout is invalid. Received: " + tag);
                }
                // Id 150. One tag is accepted.
                case LAYOUT_MODERNTRAININGEXPLANATIONMESSAGE: {
                    if ("layout/modern_training_explanation_message_0".equals(tag)) {
                        return newBinding("ModernTrainingExplanationMessageBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_explanation_message is invalid. Received: " + tag);
                }
                // Id 151. One tag is accepted.
                case LAYOUT_MODERNTRAININGGRIDFRAGMENT: {
                    if ("layout/modern_training_grid_fragment_0".equals(tag)) {
                        return newBinding("ModernTrainingGridFragmentBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_grid_fragment is invalid. Received: " + tag);
                }
                // Id 152. One tag is accepted.
                case LAYOUT_MODERNTRAININGINDICATORBOTTOM: {
                    if ("layout/modern_training_indicator_bottom_0".equals(tag)) {
                        return newBinding("ModernTrainingIndicatorBottomBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_indicator_bottom is invalid. Received: " + tag);
                }
                // Id 153. One tag is accepted.
                case LAYOUT_MODERNTRAININGINDICATORTOP: {
                    if ("layout/modern_training_indicator_top_0".equals(tag)) {
                        return newBinding("ModernTrainingIndicatorTopBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_indicator_top is invalid. Received: " + tag);
                }
                // Id 154. One tag is accepted.
                case LAYOUT_MODERNTRAININGLOCATIONMESSAGE: {
                    if ("layout/modern_training_location_message_0".equals(tag)) {
                        return newBinding("ModernTrainingLocationMessageBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_location_message is invalid. Received: " + tag);
                }
                // Id 155. One tag, though the related pages and sheet layouts have three variants
                // each.
                case LAYOUT_MODERNTRAININGMENU: {
                    if ("layout/modern_training_menu_0".equals(tag)) {
                        return newBinding("ModernTrainingMenuBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_menu is invalid. Received: " + tag);
                }
                // Id 156 has default, land and sw600dp variants.
                case LAYOUT_MODERNTRAININGMENUPAGES: {
                    if ("layout/modern_training_menu_pages_0".equals(tag)) {
                        return newBinding("ModernTrainingMenuPagesBindingImpl", component, view);
                    }
                    if ("layout-land/modern_training_menu_pages_0".equals(tag)) {
                        return newBinding("ModernTrainingMenuPagesBindingLandImpl", component, view);
                    }
                    if ("layout-sw600dp/modern_training_menu_pages_0".equals(tag)) {
                        return newBinding("ModernTrainingMenuPagesBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_menu_pages is invalid. Received: " + tag);
                }
                // Id 157 has default, land and sw600dp variants.
                case LAYOUT_MODERNTRAININGMENUSHEET: {
                    if ("layout/modern_training_menu_sheet_0".equals(tag)) {
                        return newBinding("ModernTrainingMenuSheetBindingImpl", component, view);
                    }
                    if ("layout-land/modern_training_menu_sheet_0".equals(tag)) {
                        return newBinding("ModernTrainingMenuSheetBindingLandImpl", component, view);
                    }
                    if ("layout-sw600dp/modern_training_menu_sheet_0".equals(tag)) {
                        return newBinding("ModernTrainingMenuSheetBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_menu_sheet is invalid. Received: " + tag);
                }
                // Id 158 has default, land and sw600dp variants.
                case LAYOUT_MODERNTRAININGMENUSHEETPAGENAVIGATION: {
                    if ("layout/modern_training_menu_sheet_page_navigation_0".equals(tag)) {
                        return newBinding("ModernTrainingMenuSheetPageNavigationBindingImpl", component, view);
                    }
                    if ("layout-land/modern_training_menu_sheet_page_navigation_0".equals(tag)) {
                        return newBinding("ModernTrainingMenuSheetPageNavigationBindingLandImpl", component, view);
                    }
                    if ("layout-sw600dp/modern_training_menu_sheet_page_navigation_0".equals(tag)) {
                        return newBinding("ModernTrainingMenuSheetPageNavigationBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_menu_sheet_page_navigation is invalid. Received: " + tag);
                }
                // Id 159. One tag, unlike menu_pages (156), a different layout.
                case LAYOUT_MODERNTRAININGMENUSHEETPAGES: {
                    if ("layout/modern_training_menu_sheet_pages_0".equals(tag)) {
                        return newBinding("ModernTrainingMenuSheetPagesBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_menu_sheet_pages is invalid. Received: " + tag);
                }
                // Id 160. One tag is accepted.
                case LAYOUT_MODERNTRAININGMENUWORKOUT: {
                    if ("layout/modern_training_menu_workout_0".equals(tag)) {
                        return newBinding("ModernTrainingMenuWorkoutBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_menu_workout is invalid. Received: " + tag);
                }
                // Id 161. One tag is accepted.
                case LAYOUT_MODERNTRAININGPAGEACTIONBUTTON: {
                    if ("layout/modern_training_page_action_button_0".equals(tag)) {
                        return newBinding("ModernTrainingPageActionButtonBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_page_action_button is invalid. Received: " + tag);
                }
                // Id 162 has default and sw600dp variants.
                case LAYOUT_MODERNTRAININGPAGECOOLDOWN: {
                    if ("layout/modern_training_page_cooldown_0".equals(tag)) {
                        return newBinding("ModernTrainingPageCooldownBindingImpl", component, view);
                    }
                    if ("layout-sw600dp/modern_training_page_cooldown_0".equals(tag)) {
                        return newBinding("ModernTrainingPageCooldownBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_page_cooldown is invalid. Received: " + tag);
                }
                // Id 163 has default and sw600dp variants.
                case LAYOUT_MODERNTRAININGPAGEDASHBOARD: {
                    if ("layout/modern_training_page_dashboard_0".equals(tag)) {
                        return newBinding("ModernTrainingPageDashboardBindingImpl", component, view);
                    }
                    if ("layout-sw600dp/modern_training_page_dashboard_0".equals(tag)) {
                        return newBinding("ModernTrainingPageDashboardBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_page_dashboard is invalid. Received: " + tag);
                }
                // Id 164. One tag is accepted.
                case LAYOUT_MODERNTRAININGPAGEGPS: {
                    if ("layout/modern_training_page_gps_0".equals(tag)) {
                        return newBinding("ModernTrainingPageGpsBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_page_gps is invalid. Received: " + tag);
                }
                // Id 165 has default and sw600dp variants.
                case LAYOUT_MODERNTRAININGPAGEPAUSE: {
                    if ("layout/modern_training_page_pause_0".equals(tag)) {
                        return newBinding("ModernTrainingPagePauseBindingImpl", component, view);
                    }
                    if ("layout-sw600dp/modern_training_page_pause_0".equals(tag)) {
                        return newBinding("ModernTrainingPagePauseBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_page_pause is invalid. Received: " + tag);
                }
                // Id 166 has default and sw600dp variants.
                case LAYOUT_MODERNTRAININGPAGETITLEANDGRID: {
                    if ("layout/modern_training_page_title_and_grid_0".equals(tag)) {
                        return newBinding("ModernTrainingPageTitleAndGridBindingImpl", component, view);
                    }
                    if ("layout-sw600dp/modern_training_page_title_and_grid_0".equals(tag)) {
                        return newBinding("ModernTrainingPageTitleAndGridBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_page_title_and_grid is invalid. Received: " + tag);
                }
                // Id 167. One tag is accepted.
                case LAYOUT_MODERNTRAININGPAGEVIDEO: {
                    if ("layout/modern_training_page_video_0".equals(tag)) {
                        return newBinding("ModernTrainingPageVideoBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_page_video is invalid. Received: " + tag);
                }
                // Id 168 has default and sw600dp variants.
                case LAYOUT_MODERNTRAININGPAGEWARMUP: {
                    if ("layout/modern_training_page_warmup_0".equals(tag)) {
                        return newBinding("ModernTrainingPageWarmupBindingImpl", component, view);
                    }
                    if ("layout-sw600dp/modern_training_page_warmup_0".equals(tag)) {
                        return newBinding("ModernTrainingPageWarmupBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_page_warmup is invalid. Received: " + tag);
                }
                // Id 169. One tag is accepted.
                case LAYOUT_MODERNTRAININGSETPOINTCONTAINER: {
                    if ("layout/modern_training_setpoint_container_0".equals(tag)) {
                        return newBinding("ModernTrainingSetpointContainerBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_setpoint_container is invalid. Received: " + tag);
                }
                // Id 170. One tag is accepted.
                case LAYOUT_MODERNTRAININGSETPOINTOPPONENTINDICATOR: {
                    if ("layout/modern_training_setpoint_opponent_indicator_0".equals(tag)) {
                        return newBinding("ModernTrainingSetpointOpponentIndicatorBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_setpoint_opponent_indicator is invalid. Received: " + tag);
                }
                // Id 171. One tag is accepted.
                case LAYOUT_MODERNTRAININGSETPOINTPOIINDICATOR: {
                    if ("layout/modern_training_setpoint_poi_indicator_0".equals(tag)) {
                        return newBinding("ModernTrainingSetpointPoiIndicatorBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_setpoint_poi_indicator is invalid. Received: " + tag);
                }
                // Id 172. One tag is accepted.
                case LAYOUT_MODERNTRAININGSIMPLEMESSAGEDETAILSLAYOUT: {
                    if ("layout/modern_training_simple_message_details_layout_0".equals(tag)) {
                        return newBinding("ModernTrainingSimpleMessageDetailsLayoutBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_simple_message_details_layout is invalid. Received: " + tag);
                }
                // Id 173 has default and sw600dp variants.
                case LAYOUT_MODERNTRAININGSTRUCTUREDINDICATOR: {
                    if ("layout/modern_training_structured_indicator_0".equals(tag)) {
                        return newBinding("ModernTrainingStructuredIndicatorBindingImpl", component, view);
                    }
                    if ("layout-sw600dp/modern_training_structured_indicator_0".equals(tag)) {
                        return newBinding("ModernTrainingStructuredIndicatorBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_structured_indicator is invalid. Received: " + tag);
                }
                // Id 174. One tag is accepted.
                case LAYOUT_MODERNTRAININGTWOSTATEBUTTON: {
                    if ("layout/modern_training_two_state_button_0".equals(tag)) {
                        return newBinding("ModernTrainingTwoStateButtonBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_two_state_button is invalid. Received: " + tag);
                }
                // Id 175. One tag is accepted.
                case LAYOUT_MODERNTRAININGUNITSTATISTIC: {
                    if ("layout/modern_training_unit_statistic_0".equals(tag)) {
                        return newBinding("ModernTrainingUnitStatisticBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_unit_statistic is invalid. Received: " + tag);
                }
                // Id 176. One tag is accepted.
                case LAYOUT_MODERNTRAININGUNITSTATISTICLIST: {
                    if ("layout/modern_training_unit_statistic_list_0".equals(tag)) {
                        return newBinding("ModernTrainingUnitStatisticListBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_unit_statistic_list is invalid. Received: " + tag);
                }
                // Id 177. One tag is accepted.
                case LAYOUT_MODERNTRAININGWORKOUT: {
                    if ("layout/modern_training_workout_0".equals(tag)) {
                        return newBinding("ModernTrainingWorkoutBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_workout is invalid. Received: " + tag);
                }
                // Id 178. One tag is accepted.
                case LAYOUT_MODERNTRAININGWORKOUTINFOINDICATOR: {
                    if ("layout/modern_training_workout_info_indicator_0".equals(tag)) {
                        return newBinding("ModernTrainingWorkoutInfoIndicatorBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for modern_training_workout_info_indicator is invalid. Received: " + tag);
                }
                // Id 179. One default-folder tag is accepted.
                case LAYOUT_NEWUSERGARMINLOGINEXPLAINERACTIVITY: {
                    if ("layout/new_user_garmin_login_explainer_activity_0".equals(tag)) {
                        return newBinding("NewUserGarminLoginExplainerActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for new_user_garmin_login_explainer_activity is invalid. Received: " + tag);
                }
                // Id 180. One tag is accepted.
                case LAYOUT_NEWSFEEDCARD: {
                    if ("layout/news_feed_card_0".equals(tag)) {
                        return newBinding("NewsFeedCardBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_feed_card is invalid. Received: " + tag);
                }
                // Id 181. One tag is accepted.
                case LAYOUT_NEWSFEEDROW: {
                    if ("layout/news_feed_row_0".equals(tag)) {
                        return newBinding("NewsFeedRowBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_feed_row is invalid. Received: " + tag);
                }
                // Id 182. One tag is accepted.
                case LAYOUT_NOACTIVITIES: {
                    if ("layout/no_activities_0".equals(tag)) {
                        return newBinding("NoActivitiesBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for no_activities is invalid. Received: " + tag);
                }
                // Id 183. One tag is accepted.
                case LAYOUT_ONBOARDINGACTIVITY: {
                    if ("layout/onboarding_activity_0".equals(tag)) {
                        return newBinding("OnboardingActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for onboarding_activity is invalid. Received: " + tag);
                }
                // Id 184. One tag is accepted.
                case LAYOUT_ONBOARDINGFINISHITEM: {
                    if ("layout/onboarding_finish_item_0".equals(tag)) {
                        return newBinding("OnboardingFinishItemBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for onboarding_finish_item is invalid. Received: " + tag);
                }
                // Id 185. One tag is accepted.
                case LAYOUT_ONBOARDINGITEM: {
                    if ("layout/onboarding_item_0".equals(tag)) {
                        return newBinding("OnboardingItemBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for onboarding_item is invalid. Received: " + tag);
                }
                // Id 186. One tag is accepted.
                case LAYOUT_PARTICIPANTINFOITEM: {
                    if ("layout/participant_info_item_0".equals(tag)) {
                        return newBinding("ParticipantInfoItemBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for participant_info_item is invalid. Received: " + tag);
                }
                // Id 187 has default and sw600dp variants.
                case LAYOUT_PARTICIPANTINFOWINDOW: {
                    if ("layout/participant_info_window_0".equals(tag)) {
                        return newBinding("ParticipantInfoWindowBindingImpl", component, view);
                    }
                    if ("layout-sw600dp/participant_info_window_0".equals(tag)) {
                        return newBinding("ParticipantInfoWindowBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for participant_info_window is invalid. Received: " + tag);
                }
                // Id 188. One tag is accepted.
                case LAYOUT_PARTICIPANTLISTACTIVITY: {
                    if ("layout/participant_list_activity_0".equals(tag)) {
                        return newBinding("ParticipantListActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for participant_list_activity is invalid. Received: " + tag);
                }
                // Id 189. One tag is accepted.
                case LAYOUT_PARTICIPANTLISTITEMGROUP: {
                    if ("layout/participant_list_item_group_0".equals(tag)) {
                        return newBinding("ParticipantListItemGroupBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for participant_list_item_group is invalid. Received: " + tag);
                }
                // Id 190. One tag is accepted.
                case LAYOUT_PARTICIPANTLISTITEMOPPONENT: {
                    if ("layout/participant_list_item_opponent_0".equals(tag)) {
                        return newBinding("ParticipantListItemOpponentBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for participant_list_item_opponent is invalid. Received: " + tag);
                }
                // Id 191. One tag; large and xl are separate layouts, 192 and 193.
                case LAYOUT_PROFILEPICTURE: {
                    if ("layout/profile_picture_0".equals(tag)) {
                        return newBinding("ProfilePictureBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_picture is invalid. Received: " + tag);
                }
                // Id 192. One tag is accepted.
                case LAYOUT_PROFILEPICTURELARGE: {
                    if ("layout/profile_picture_large_0".equals(tag)) {
                        return newBinding("ProfilePictureLargeBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_picture_large is invalid. Received: " + tag);
                }
                // Id 193. profile_picture_xl capitalises to ProfilePictureXl.
                case LAYOUT_PROFILEPICTUREXL: {
                    if ("layout/profile_picture_xl_0".equals(tag)) {
                        return newBinding("ProfilePictureXlBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_picture_xl is invalid. Received: " + tag);
                }
                // Id 194 has default and sw720dp variants. Its wide-screen class carries Sw720dp,
                // not Sw600dp.
                case LAYOUT_PROFILESETTINGSACTIVITY: {
                    if ("layout/profile_settings_activity_0".equals(tag)) {
                        return newBinding("ProfileSettingsActivityBindingImpl", component, view);
                    }
                    if ("layout-sw720dp/profile_settings_activity_0".equals(tag)) {
                        return newBinding("ProfileSettingsActivityBindingSw720dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_settings_activity is invalid. Received: " + tag);
                }
                // Id 195. One tag is accepted.
                case LAYOUT_PROFILESETTINGSBOTTOM: {
                    if ("layout/profile_settings_bottom_0".equals(tag)) {
                        return newBinding("ProfileSettingsBottomBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_settings_bottom is invalid. Received: " + tag);
                }
                // Id 196. One tag is accepted.
                case LAYOUT_PROFILESETTINGSDATASHARING: {
                    if ("layout/profile_settings_data_sharing_0".equals(tag)) {
                        return newBinding("ProfileSettingsDataSharingBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_settings_data_sharing is invalid. Received: " + tag);
                }
                // Id 197. One tag is accepted.
                case LAYOUT_PROFILESETTINGSROADFEEL: {
                    if ("layout/profile_settings_road_feel_0".equals(tag)) {
                        return newBinding("ProfileSettingsRoadFeelBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_settings_road_feel is invalid. Received: " + tag);
                }
                // Id 198. One tag is accepted.
                case LAYOUT_PROFILESETTINGSSETTINGS: {
                    if ("layout/profile_settings_settings_0".equals(tag)) {
                        return newBinding("ProfileSettingsSettingsBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_settings_settings is invalid. Received: " + tag);
                }
                // Id 199. One tag is accepted.
                case LAYOUT_PROFILESETTINGSSLOPEMODIFIER: {
                    if ("layout/profile_settings_slope_modifier_0".equals(tag)) {
                        return newBinding("ProfileSettingsSlopeModifierBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_settings_slope_modifier is invalid. Received: " + tag);
                }
                // Id 200. One tag is accepted.
                case LAYOUT_PROFILESETTINGSTOP: {
                    if ("layout/profile_settings_top_0".equals(tag)) {
                        return newBinding("ProfileSettingsTopBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_settings_top is invalid. Received: " + tag);
                }
                // Id 201. One tag is accepted.
                case LAYOUT_PURCHASEACCESSORIESAD: {
                    if ("layout/purchase_accessories_ad_0".equals(tag)) {
                        return newBinding("PurchaseAccessoriesAdBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for purchase_accessories_ad is invalid. Received: " + tag);
                }
                // Id 202. One tag is accepted.
                case LAYOUT_PURCHASEDEVICEAD: {
                    if ("layout/purchase_device_ad_0".equals(tag)) {
                        return newBinding("PurchaseDeviceAdBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for purchase_device_ad is invalid. Received: " + tag);
                }
                // Id 203. One tag is accepted.
                case LAYOUT_RECOVERYDIALOG: {
                    if ("layout/recovery_dialog_0".equals(tag)) {
                        return newBinding("RecoveryDialogBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for recovery_dialog is invalid. Received: " + tag);
                }
                // Id 204 has default and sw600dp variants.
                case LAYOUT_REGISTERACTIVITY: {
                    if ("layout/register_activity_0".equals(tag)) {
                        return newBinding("RegisterActivityBindingImpl", component, view);
                    }
                    if ("layout-sw600dp/register_activity_0".equals(tag)) {
                        return newBinding("RegisterActivityBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for register_activity is invalid. Received: " + tag);
                }
                // Id 205. One tag is accepted.
                case LAYOUT_REGISTERCONTENT: {
                    if ("layout/register_content_0".equals(tag)) {
                        return newBinding("RegisterContentBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for register_content is invalid. Received: " + tag);
                }
                // Id 206 has default and sw600dp variants.
                case LAYOUT_ROADFEELSETTINGACTIVITY: {
                    if ("layout/road_feel_setting_activity_0".equals(tag)) {
                        return newBinding("RoadFeelSettingActivityBindingImpl", component, view);
                    }
                    if ("layout-sw600dp/road_feel_setting_activity_0".equals(tag)) {
                        return newBinding("RoadFeelSettingActivityBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for road_feel_setting_activity is invalid. Received: " + tag);
                }
                // Id 207 has default, land and sw600dp variants.
                case LAYOUT_ROADFEELSETTINGCONTENT: {
                    if ("layout/road_feel_setting_content_0".equals(tag)) {
                        return newBinding("RoadFeelSettingContentBindingImpl", component, view);
                    }
                    if ("layout-land/road_feel_setting_content_0".equals(tag)) {
                        return newBinding("RoadFeelSettingContentBindingLandImpl", component, view);
                    }
                    if ("layout-sw600dp/road_feel_setting_content_0".equals(tag)) {
                        return newBinding("RoadFeelSettingContentBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for road_feel_setting_content is invalid. Received: " + tag);
                }
                // Id 208. One tag is accepted.
                case LAYOUT_ROADFEELSETTINGCONTENTSLIDER: {
                    if ("layout/road_feel_setting_content_slider_0".equals(tag)) {
                        return newBinding("RoadFeelSettingContentSliderBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for road_feel_setting_content_slider is invalid. Received: " + tag);
                }
                // Id 209. One tag is accepted.
                case LAYOUT_ROOTACTIVITY: {
                    if ("layout/root_activity_0".equals(tag)) {
                        return newBinding("RootActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for root_activity is invalid. Received: " + tag);
                }
                // Id 210. One tag is accepted.
                case LAYOUT_SEEKBARSETTING: {
                    if ("layout/seek_bar_setting_0".equals(tag)) {
                        return newBinding("SeekBarSettingBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for seek_bar_setting is invalid. Received: " + tag);
                }
                // Id 211. One tag is accepted.
                case LAYOUT_SELECTABLEITEMSINGLE: {
                    if ("layout/selectable_item_single_0".equals(tag)) {
                        return newBinding("SelectableItemSingleBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for selectable_item_single is invalid. Received: " + tag);
                }
                // Id 212. One tag is accepted.
                case LAYOUT_SELECTABLESHIFTERITEM: {
                    if ("layout/selectable_shifter_item_0".equals(tag)) {
                        return newBinding("SelectableShifterItemBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for selectable_shifter_item is invalid. Received: " + tag);
                }
                // Id 213. One tag is accepted.
                case LAYOUT_SETTINGSABOUT: {
                    if ("layout/settings_about_0".equals(tag)) {
                        return newBinding("SettingsAboutBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_about is invalid. Received: " + tag);
                }
                // Id 214. One tag is accepted.
                case LAYOUT_SETTINGSGROUPGRID: {
                    if ("layout/settings_group_grid_0".equals(tag)) {
                        return newBinding("SettingsGroupGridBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_group_grid is invalid. Received: " + tag);
                }
                // Id 215 has default and sw600dp variants.
                case LAYOUT_SETTINGSGROUPITEM: {
                    if ("layout/settings_group_item_0".equals(tag)) {
                        return newBinding("SettingsGroupItemBindingImpl", component, view);
                    }
                    if ("layout-sw600dp/settings_group_item_0".equals(tag)) {
                        return newBinding("SettingsGroupItemBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_group_item is invalid. Received: " + tag);
                }
                // Id 216. One tag is accepted.
                case LAYOUT_SETTINGSGROUPVERTICAL: {
                    if ("layout/settings_group_vertical_0".equals(tag)) {
                        return newBinding("SettingsGroupVerticalBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_group_vertical is invalid. Received: " + tag);
                }
                // Id 217. One tag is accepted.
                case LAYOUT_SETTINGSKEYBOARDITEM: {
                    if ("layout/settings_keyboard_item_0".equals(tag)) {
                        return newBinding("SettingsKeyboardItemBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_keyboard_item is invalid. Received: " + tag);
                }
                // Id 218 has default and land variants.
                case LAYOUT_SETTINGSMAIN: {
                    if ("layout/settings_main_0".equals(tag)) {
                        return newBinding("SettingsMainBindingImpl", component, view);
                    }
                    if ("layout-land/settings_main_0".equals(tag)) {
                        return newBinding("SettingsMainBindingLandImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_main is invalid. Received: " + tag);
                }
                // Id 219. One tag is accepted.
                case LAYOUT_SETTINGSMAINHEADER: {
                    if ("layout/settings_main_header_0".equals(tag)) {
                        return newBinding("SettingsMainHeaderBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_main_header is invalid. Received: " + tag);
                }
                // Id 220. One tag is accepted.
                case LAYOUT_SETTINGSMAINPROFILE: {
                    if ("layout/settings_main_profile_0".equals(tag)) {
                        return newBinding("SettingsMainProfileBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_main_profile is invalid. Received: " + tag);
                }
                // Id 221 has three variants: default, land and sw600dp-v21. The tablet class
                // carries Sw600dpV21, and a plain sw600dp tag throws.
                case LAYOUT_SETTINGSMYPROFILE: {
                    if ("layout/settings_my_profile_0".equals(tag)) {
                        return newBinding("SettingsMyProfileBindingImpl", component, view);
                    }
                    if ("layout-land/settings_my_profile_0".equals(tag)) {
                        return newBinding("SettingsMyProfileBindingLandImpl", component, view);
                    }
                    if ("layout-sw600dp-v21/settings_my_profile_0".equals(tag)) {
                        return newBinding("SettingsMyProfileBindingSw600dpV21Impl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_my_profile is invalid. Received: " + tag);
                }
                // Id 222. One tag is accepted.
                case LAYOUT_SETTINGSMYPROFILEDATA: {
                    if ("layout/settings_my_profile_data_0".equals(tag)) {
                        return newBinding("SettingsMyProfileDataBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_my_profile_data is invalid. Received: " + tag);
                }
                // Id 223. One tag is accepted.
                case LAYOUT_SETTINGSMYPROFILEDATADIVIDER: {
                    if ("layout/settings_my_profile_data_divider_0".equals(tag)) {
                        return newBinding("SettingsMyProfileDataDividerBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_my_profile_data_divider is invalid. Received: " + tag);
                }
                // Id 224. One tag is accepted.
                case LAYOUT_SETTINGSMYPROFILEMANAGE: {
                    if ("layout/settings_my_profile_manage_0".equals(tag)) {
                        return newBinding("SettingsMyProfileManageBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_my_profile_manage is invalid. Received: " + tag);
                }
                // Id 225. One tag is accepted.
                case LAYOUT_SETTINGSTRAININGSETTINGSACTIVITY: {
                    if ("layout/settings_training_settings_activity_0".equals(tag)) {
                        return newBinding("SettingsTrainingSettingsActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_training_settings_activity is invalid. Received: " + tag);
                }
                // Id 226. One tag is accepted.
                case LAYOUT_SETTINGSUSERPROFILETEXTSETTINGACTIVITY: {
                    if ("layout/settings_user_profile_text_setting_activity_0".equals(tag)) {
                        return newBinding("SettingsUserProfileTextSettingActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_user_profile_text_setting_activity is invalid. Received: " + tag);
                }
                // Id 227. One tag is accepted.
                case LAYOUT_SETUPINSTRUCTIONLAYOUT: {
                    if ("layout/setup_instruction_layout_0".equals(tag)) {
                        return newBinding("SetupInstructionLayoutBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for setup_instruction_layout is invalid. Received: " + tag);
                }
                // Id 228. One tag, unlike its content layout (229), which has three variants.
                case LAYOUT_SHIFTERSETTINGSACTIVITY: {
                    if ("layout/shifter_settings_activity_0".equals(tag)) {
                        return newBinding("ShifterSettingsActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for shifter_settings_activity is invalid. Received: " + tag);
                }
                // Id 229 has default, land and sw600dp variants.
                case LAYOUT_SHIFTERSETTINGSCONTENT: {
                    if ("layout/shifter_settings_content_0".equals(tag)) {
                        return newBinding("ShifterSettingsContentBindingImpl", component, view);
                    }
                    if ("layout-land/shifter_settings_content_0".equals(tag)) {
                        return newBinding("ShifterSettingsContentBindingLandImpl", component, view);
                    }
                    if ("layout-sw600dp/shifter_settings_content_0".equals(tag)) {
                        return newBinding("ShifterSettingsContentBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for shifter_settings_content is invalid. Received: " + tag);
                }
                // Id 230. One tag is accepted.
                case LAYOUT_SOCIALLOGINBUTTON: {
                    if ("layout/social_login_button_0".equals(tag)) {
                        return newBinding("SocialLoginButtonBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for social_login_button is invalid. Received: " + tag);
                }
                // Id 231. One tag is accepted.
                case LAYOUT_SPINNERSETTING: {
                    if ("layout/spinner_setting_0".equals(tag)) {
                        return newBinding("SpinnerSettingBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for spinner_setting is invalid. Received: " + tag);
                }
                // Id 232. sso_login_page_activity gives SsoLoginPageActivityBindingImpl.
                case LAYOUT_SSOLOGINPAGEACTIVITY: {
                    if ("layout/sso_login_page_activity_0".equals(tag)) {
                        return newBinding("SsoLoginPageActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for sso_login_page_activity is invalid. Received: " + tag);
                }
                // Id 233. One tag is accepted.
                case LAYOUT_SWITCHSETTING: {
                    if ("layout/switch_setting_0".equals(tag)) {
                        return newBinding("SwitchSettingBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for switch_setting is invalid. Received: " + tag);
                }
                // Id 234. One tag is accepted.
                case LAYOUT_TESTINGDASHBOARDACTIVITY: {
                    if ("layout/testing_dashboard_activity_0".equals(tag)) {
                        return newBinding("TestingDashboardActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for testing_dashboard_activity is invalid. Received: " + tag);
                }
                // Id 235. One tag is accepted.
                case LAYOUT_TESTINGDASHBOARDMENU: {
                    if ("layout/testing_dashboard_menu_0".equals(tag)) {
                        return newBinding("TestingDashboardMenuBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for testing_dashboard_menu is invalid. Received: " + tag);
                }
                // Id 236 has default and land variants.
                case LAYOUT_TESTINGDASHBOARDMENUCONTENT: {
                    if ("layout/testing_dashboard_menu_content_0".equals(tag)) {
                        return newBinding("TestingDashboardMenuContentBindingImpl", component, view);
                    }
                    if ("layout-land/testing_dashboard_menu_content_0".equals(tag)) {
                        return newBinding("TestingDashboardMenuContentBindingLandImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for testing_dashboard_menu_content is invalid. Received: " + tag);
                }
                // Id 237. One tag is accepted.
                case LAYOUT_TESTINGDASHBOARDVIDEOFRAGMENT: {
                    if ("layout/testing_dashboard_video_fragment_0".equals(tag)) {
                        return newBinding("TestingDashboardVideoFragmentBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for testing_dashboard_video_fragment is invalid. Received: " + tag);
                }
                // Id 238. One tag is accepted.
                case LAYOUT_TEXTBUTTONLAYOUT: {
                    if ("layout/text_button_layout_0".equals(tag)) {
                        return newBinding("TextButtonLayoutBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for text_button_layout is invalid. Received: " + tag);
                }
                // Id 239. One tag is accepted.
                case LAYOUT_TEXTSETTING: {
                    if ("layout/text_setting_0".equals(tag)) {
                        return newBinding("TextSettingBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for text_setting is invalid. Received: " + tag);
                }
                // Id 240. toast and toast_dialog are separate layouts, with ids 240 and 317.
                case LAYOUT_TOAST: {
                    if ("layout/toast_0".equals(tag)) {
                        return newBinding("ToastBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for toast is invalid. Received: " + tag);
                }
                // Id 317, the highest local id. It appears in alphabetical place here even though
                // its number is out of sequence; only the match between the constant and the
                // lookup entry matters.
                case LAYOUT_TOASTDIALOG: {
                    if ("layout/toast_dialog_0".equals(tag)) {
                        return newBinding("ToastDialogBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for toast_dialog is invalid. Received: " + tag);
                }
                // Id 241 follows 240 directly, because toast_dialog took 317.
                case LAYOUT_TOOLBAR: {
                    if ("layout/toolbar_0".equals(tag)) {
                        return newBinding("ToolbarBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
                }
                // Id 242. One tag is accepted.
                case LAYOUT_TRAINERERRORDASHBOARDACTIVITY: {
                    if ("layout/trainer_error_dashboard_activity_0".equals(tag)) {
                        return newBinding("TrainerErrorDashboardActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for trainer_error_dashboard_activity is invalid. Received: " + tag);
                }
                // Id 243 accepts only the sw600dp tag and binds
                // TrainerErrorDashboardContentBindingSw600dpImpl. A root tagged from the plain
                // layout folder throws.
                case LAYOUT_TRAINERERRORDASHBOARDCONTENT: {
                    if ("layout-sw600dp/trainer_error_dashboard_content_0".equals(tag)) {
                        return newBinding("TrainerErrorDashboardContentBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for trainer_error_dashboard_content is invalid. Received: " + tag);
                }
                // Id 244. The errors and no-errors items are separate layouts, 244 and 245.
                case LAYOUT_TRAINERERRORDASHBOARDITEMERRORS: {
                    if ("layout/trainer_error_dashboard_item_errors_0".equals(tag)) {
                        return newBinding("TrainerErrorDashboardItemErrorsBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for trainer_error_dashboard_item_errors is invalid. Received: " + tag);
                }
                // Id 245. One tag is accepted.
                case LAYOUT_TRAINERERRORDASHBOARDITEMNOERRORS: {
                    if ("layout/trainer_error_dashboard_item_no_errors_0".equals(tag)) {
                        return newBinding("TrainerErrorDashboardItemNoErrorsBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for trainer_error_dashboard_item_no_errors is invalid. Received: " + tag);
                }
                // Id 246. One tag is accepted.
                case LAYOUT_TRAINERERRORDASHBOARDSUPPORT: {
                    if ("layout/trainer_error_dashboard_support_0".equals(tag)) {
                        return newBinding("TrainerErrorDashboardSupportBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for trainer_error_dashboard_support is invalid. Received: " + tag);
                }
                // Id 247. One tag is accepted.
                case LAYOUT_TRAINERERRORITEM: {
                    if ("layout/trainer_error_item_0".equals(tag)) {
                        return newBinding("TrainerErrorItemBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for trainer_error_item is invalid. Received: " + tag);
                }
                // Id 248. One tag is accepted.
                case LAYOUT_TRAINERFEATURECONTENTHEADER: {
                    if ("layout/trainer_feature_content_header_0".equals(tag)) {
                        return newBinding("TrainerFeatureContentHeaderBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for trainer_feature_content_header is invalid. Received: " + tag);
                }
                // Id 249 has default and sw600dp variants.
                case LAYOUT_TRAINERSETTINGSACTIVITY: {
                    if ("layout/trainer_settings_activity_0".equals(tag)) {
                        return newBinding("TrainerSettingsActivityBindingImpl", component, view);
                    }
                    if ("layout-sw600dp/trainer_settings_activity_0".equals(tag)) {
                        return newBinding("TrainerSettingsActivityBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for trainer_settings_activity is invalid. Received: " + tag);
                }
                // Id 250. One tag is accepted.
                case LAYOUT_TRAINERSETTINGSFACTORYRESETITEM: {
                    if ("layout/trainer_settings_factory_reset_item_0".equals(tag)) {
                        return newBinding("TrainerSettingsFactoryResetItemBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for trainer_settings_factory_reset_item is invalid. Received: " + tag);
                }
                // Id 251. One tag is accepted.
                case LAYOUT_TRAINERSETTINGSITEM: {
                    if ("layout/trainer_settings_item_0".equals(tag)) {
                        return newBinding("TrainerSettingsItemBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for trainer_settings_item is invalid. Received: " + tag);
                }
                // Id 252. One tag is accepted.
                case LAYOUT_TRAININGROOMACTIVITY: {
                    if ("layout/training_room_activity_0".equals(tag)) {
                        return newBinding("TrainingRoomActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for training_room_activity is invalid. Received: " + tag);
                }
                // Id 253. One tag is accepted.
                case LAYOUT_TRAININGROOMCHALLENGEITEM: {
                    if ("layout/training_room_challenge_item_0".equals(tag)) {
                        return newBinding("TrainingRoomChallengeItemBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for training_room_challenge_item is invalid. Received: " + tag);
                }
                // Id 254. One tag is accepted.
                case LAYOUT_TRAININGROOMPAGEHEADERITEM: {
                    if ("layout/training_room_page_header_item_0".equals(tag)) {
                        return newBinding("TrainingRoomPageHeaderItemBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for training_room_page_header_item is invalid. Received: " + tag);
                }
                // Id 255. One tag is accepted.
                case LAYOUT_TRAININGROOMPAGEITEM: {
                    if ("layout/training_room_page_item_0".equals(tag)) {
                        return newBinding("TrainingRoomPageItemBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for training_room_page_item is invalid. Received: " + tag);
                }
                // Id 256. One tag is accepted.
                case LAYOUT_TRAININGROOMTAB: {
                    if ("layout/training_room_tab_0".equals(tag)) {
                        return newBinding("TrainingRoomTabBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for training_room_tab is invalid. Received: " + tag);
                }
                // Id 257 has default and sw600dp-land variants. A plain sw600dp or land tag
                // matches neither and throws.
                case LAYOUT_TRAININGTESTACTIVITY: {
                    if ("layout/training_test_activity_0".equals(tag)) {
                        return newBinding("TrainingTestActivityBindingImpl", component, view);
                    }
                    if ("layout-sw600dp-land/training_test_activity_0".equals(tag)) {
                        return newBinding("TrainingTestActivityBindingSw600dpLandImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for training_test_activity is invalid. Received: " + tag);
                }
                // Id 258. One tag is accepted.
                case LAYOUT_TRAININGTESTFAQ: {
                    if ("layout/training_test_faq_0".equals(tag)) {
                        return newBinding("TrainingTestFaqBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for training_test_faq is invalid. Received: " + tag);
                }
                // Id 259. One tag is accepted.
                case LAYOUT_TRAININGTESTFAQITEM: {
                    if ("layout/training_test_faq_item_0".equals(tag)) {
                        return newBinding("TrainingTestFaqItemBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for training_test_faq_item is invalid. Received: " + tag);
                }
                // Id 260. training_test_ftp_test gives TrainingTestFtpTestBindingImpl.
                case LAYOUT_TRAININGTESTFTPTEST: {
                    if ("layout/training_test_ftp_test_0".equals(tag)) {
                        return newBinding("TrainingTestFtpTestBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for training_test_ftp_test is invalid. Received: " + tag);
                }
                // Id 261. One tag is accepted.
                case LAYOUT_TRAININGUPLOADACTIVITY: {
                    if ("layout/training_upload_activity_0".equals(tag)) {
                        return newBinding("TrainingUploadActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for training_upload_activity is invalid. Received: " + tag);
                }
                // Id 262. One tag is accepted.
                case LAYOUT_TROUBLESHOOTACTIVITY: {
                    if ("layout/troubleshoot_activity_0".equals(tag)) {
                        return newBinding("TroubleshootActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for troubleshoot_activity is invalid. Received: " + tag);
                }
                // Id 263. unittype stays one word, so the class name begins Unittype.
                case LAYOUT_UNITTYPECONSTANTMEDIUM: {
                    if ("layout/unittype_constant_medium_0".equals(tag)) {
                        return newBinding("UnittypeConstantMediumBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for unittype_constant_medium is invalid. Received: " + tag);
                }
                // Id 264. One tag is accepted.
                case LAYOUT_UNITTYPECONSTANTSMALL: {
                    if ("layout/unittype_constant_small_0".equals(tag)) {
                        return newBinding("UnittypeConstantSmallBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for unittype_constant_small is invalid. Received: " + tag);
                }
                // Id 265. One tag is accepted.
                case LAYOUT_UNITTYPEDEPENDANT: {
                    if ("layout/unittype_dependant_0".equals(tag)) {
                        return newBinding("UnittypeDependantBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for unittype_dependant is invalid. Received: " + tag);
                }
                // Id 266. One tag is accepted.
                case LAYOUT_UNITTYPEINDICATOR: {
                    if ("layout/unittype_indicator_0".equals(tag)) {
                        return newBinding("UnittypeIndicatorBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for unittype_indicator is invalid. Received: " + tag);
                }
                // Id 267. One tag is accepted.
                case LAYOUT_UNITTYPEVARIABLECOMMON: {
                    if ("layout/unittype_variable_common_0".equals(tag)) {
                        return newBinding("UnittypeVariableCommonBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for unittype_variable_common is invalid. Received: " + tag);
                }
                // Id 268. One tag is accepted.
                case LAYOUT_UNITTYPEVARIABLEMEDIUM: {
                    if ("layout/unittype_variable_medium_0".equals(tag)) {
                        return newBinding("UnittypeVariableMediumBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for unittype_variable_medium is invalid. Received: " + tag);
                }
                // Id 269. One tag is accepted.
                case LAYOUT_UNITTYPEVARIABLESMALL: {
                    if ("layout/unittype_variable_small_0".equals(tag)) {
                        return newBinding("UnittypeVariableSmallBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for unittype_variable_small is invalid. Received: " + tag);
                }
                // Id 270. One tag is accepted.
                case LAYOUT_UNITTYPEVARIABLESTATISTIC: {
                    if ("layout/unittype_variable_statistic_0".equals(tag)) {
                        return newBinding("UnittypeVariableStatisticBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for unittype_variable_statistic is invalid. Received: " + tag);
                }
                // Id 271. One default-folder tag is accepted.
                case LAYOUT_VIEWFACEBOOKBUTTON: {
                    if ("layout/view_facebook_button_0".equals(tag)) {
                        return newBinding("ViewFacebookButtonBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_facebook_button is invalid. Received: " + tag);
                }
                // Id 272. One tag is accepted.
                case LAYOUT_VIEWGEARINDICATOR: {
                    if ("layout/view_gear_indicator_0".equals(tag)) {
                        return newBinding("ViewGearIndicatorBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_gear_indicator is invalid. Received: " + tag);
                }
                // Id 273. One default-folder tag is accepted.
                case LAYOUT_VIEWGOOGLEBUTTON: {
                    if ("layout/view_google_button_0".equals(tag)) {
                        return newBinding("ViewGoogleButtonBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_google_button is invalid. Received: " + tag);
                }
                // Id 274. One tag is accepted. 275 is skipped in this switch and handled by the
                // View[] overload.
                case LAYOUT_VIEWLOADINGCHALLENGES: {
                    if ("layout/view_loading_challenges_0".equals(tag)) {
                        return newBinding("ViewLoadingChallengesBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_loading_challenges is invalid. Received: " + tag);
                }
                // Id 276 has default and sw600dp variants.
                case LAYOUT_VIRTUALGEARPRESETPICKERACTIVITY: {
                    if ("layout/virtual_gear_preset_picker_activity_0".equals(tag)) {
                        return newBinding("VirtualGearPresetPickerActivityBindingImpl", component, view);
                    }
                    if ("layout-sw600dp/virtual_gear_preset_picker_activity_0".equals(tag)) {
                        return newBinding("VirtualGearPresetPickerActivityBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for virtual_gear_preset_picker_activity is invalid. Received: " + tag);
                }
                // Id 277 has default, land and sw600dp variants.
                case LAYOUT_VIRTUALGEARPRESETPICKERCONTENT: {
                    if ("layout/virtual_gear_preset_picker_content_0".equals(tag)) {
                        return newBinding("VirtualGearPresetPickerContentBindingImpl", component, view);
                    }
                    if ("layout-land/virtual_gear_preset_picker_content_0".equals(tag)) {
                        return newBinding("VirtualGearPresetPickerContentBindingLandImpl", component, view);
                    }
                    if ("layout-sw600dp/virtual_gear_preset_picker_content_0".equals(tag)) {
                        return newBinding("VirtualGearPresetPickerContentBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for virtual_gear_preset_picker_content is invalid. Received: " + tag);
                }
                // Id 278. One tag is accepted.
                case LAYOUT_VIRTUALGEARSCASSETTECUSTOMISEPAGEFRAGMENT: {
                    if ("layout/virtual_gears_cassette_customise_page_fragment_0".equals(tag)) {
                        return newBinding("VirtualGearsCassetteCustomisePageFragmentBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for virtual_gears_cassette_customise_page_fragment is invalid. Received: " + tag);
                }
                // Id 279 has default and sw600dp variants.
                case LAYOUT_VIRTUALGEARSCUSTOMISEFRAGMENT: {
                    if ("layout/virtual_gears_customise_fragment_0".equals(tag)) {
                        return newBinding("VirtualGearsCustomiseFragmentBindingImpl", component, view);
                    }
                    if ("layout-sw600dp/virtual_gears_customise_fragment_0".equals(tag)) {
                        return newBinding("VirtualGearsCustomiseFragmentBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for virtual_gears_customise_fragment is invalid. Received: " + tag);
                }
                // Id 280. One tag is accepted.
                case LAYOUT_VIRTUALGEARSFRONTCUSTOMISEPAGEFRAGMENT: {
                    if ("layout/virtual_gears_front_customise_page_fragment_0".equals(tag)) {
                        return newBinding("VirtualGearsFrontCustomisePageFragmentBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for virtual_gears_front_customise_page_fragment is invalid. Received: " + tag);
                }
                // Id 281 has default, land and sw600dp variants.
                case LAYOUT_VIRTUALGEARSSPROCKETCUSTOMIZELAYOUT: {
                    if ("layout/virtual_gears_sprocket_customize_layout_0".equals(tag)) {
                        return newBinding("VirtualGearsSprocketCustomizeLayoutBindingImpl", component, view);
                    }
                    if ("layout-land/virtual_gears_sprocket_customize_layout_0".equals(tag)) {
                        return newBinding("VirtualGearsSprocketCustomizeLayoutBindingLandImpl", component, view);
                    }
                    if ("layout-sw600dp/virtual_gears_sprocket_customize_layout_0".equals(tag)) {
                        return newBinding("VirtualGearsSprocketCustomizeLayoutBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for virtual_gears_sprocket_customize_layout is invalid. Received: " + tag);
                }
                // Id 282. One tag is accepted.
                case LAYOUT_VIRTUALTRAINERSETUPINSTRUCTIONSACTIVITY: {
                    if ("layout/virtual_trainer_setup_instructions_activity_0".equals(tag)) {
                        return newBinding("VirtualTrainerSetupInstructionsActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for virtual_trainer_setup_instructions_activity is invalid. Received: " + tag);
                }
                // Id 283. One tag is accepted.
                case LAYOUT_VIRTUALTRAINERSETUPINSTRUCTIONSCARD: {
                    if ("layout/virtual_trainer_setup_instructions_card_0".equals(tag)) {
                        return newBinding("VirtualTrainerSetupInstructionsCardBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for virtual_trainer_setup_instructions_card is invalid. Received: " + tag);
                }
                // Id 284 accepts only the land tag and binds
                // VirtualTrainerSetupInstructionsContentBindingLandImpl. A root tagged from the
                // default folder throws.
                case LAYOUT_VIRTUALTRAINERSETUPINSTRUCTIONSCONTENT: {
                    if ("layout-land/virtual_trainer_setup_instructions_content_0".equals(tag)) {
                        return newBinding("VirtualTrainerSetupInstructionsContentBindingLandImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for virtual_trainer_setup_instructions_content is invalid. Received: " + tag);
                }
                // Id 285. One tag is accepted.
                case LAYOUT_WORKOUTCATEGORY: {
                    if ("layout/workout_category_0".equals(tag)) {
                        return newBinding("WorkoutCategoryBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_category is invalid. Received: " + tag);
                }
                // Id 286. One tag is accepted.
                case LAYOUT_WORKOUTCATEGORYITEM: {
                    if ("layout/workout_category_item_0".equals(tag)) {
                        return newBinding("WorkoutCategoryItemBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_category_item is invalid. Received: " + tag);
                }
                // Id 287 has default and sw600dp variants.
                case LAYOUT_WORKOUTCATEGORYSUBSCRIPTIONITEM: {
                    if ("layout/workout_category_subscription_item_0".equals(tag)) {
                        return newBinding("WorkoutCategorySubscriptionItemBindingImpl", component, view);
                    }
                    if ("layout-sw600dp/workout_category_subscription_item_0".equals(tag)) {
                        return newBinding("WorkoutCategorySubscriptionItemBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_category_subscription_item is invalid. Received: " + tag);
                }
                // Id 288. One tag is accepted.
                case LAYOUT_WORKOUTDETAILSACTIVITIESHEADER: {
                    if ("layout/workout_details_activities_header_0".equals(tag)) {
                        return newBinding("WorkoutDetailsActivitiesHeaderBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_details_activities_header is invalid. Received: " + tag);
                }
                // Id 289. One tag is accepted.
                case LAYOUT_WORKOUTDETAILSACTIVITIESLIST: {
                    if ("layout/workout_details_activities_list_0".equals(tag)) {
                        return newBinding("WorkoutDetailsActivitiesListBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_details_activities_list is invalid. Received: " + tag);
                }
                // Id 290 has default and sw600dp variants.
                case LAYOUT_WORKOUTDETAILSACTIVITY: {
                    if ("layout/workout_details_activity_0".equals(tag)) {
                        return newBinding("WorkoutDetailsActivityBindingImpl", component, view);
                    }
                    if ("layout-sw600dp/workout_details_activity_0".equals(tag)) {
                        return newBinding("WorkoutDetailsActivityBindingSw600dpImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_details_activity is invalid. Received: " + tag);
                }
                // Id 291. One tag is accepted.
                case LAYOUT_WORKOUTDETAILSACTIVITYCONTENT: {
                    if ("layout/workout_details_activity_content_0".equals(tag)) {
                        return newBinding("WorkoutDetailsActivityContentBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_details_activity_content is invalid. Received: " + tag);
                }
                // Id 292. One tag is accepted.
                case LAYOUT_WORKOUTDETAILSDELETEDOWNLOAD: {
                    if ("layout/workout_details_delete_download_0".equals(tag)) {
                        return newBinding("WorkoutDetailsDeleteDownloadBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_details_delete_download is invalid. Received: " + tag);
                }
                // Id 293. One tag is accepted.
                case LAYOUT_WORKOUTDETAILSINDICATOR: {
                    if ("layout/workout_details_indicator_0".equals(tag)) {
                        return newBinding("WorkoutDetailsIndicatorBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_details_indicator is invalid. Received: " + tag);
                }
                // Id 294. One tag is accepted.
                case LAYOUT_WORKOUTDETAILSITEMLIVEPARTICIPANTS: {
                    if ("layout/workout_details_item_live_participants_0".equals(tag)) {
                        return newBinding("WorkoutDetailsItemLiveParticipantsBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_details_item_live_participants is invalid. Received: " + tag);
                }
                // Id 295. One tag is accepted.
                case LAYOUT_WORKOUTDETAILSMAP: {
                    if ("layout/workout_details_map_0".equals(tag)) {
                        return newBinding("WorkoutDetailsMapBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_details_map is invalid. Received: " + tag);
                }
                // Id 296. One tag is accepted.
                case LAYOUT_WORKOUTDETAILSOVERVIEW: {
                    if ("layout/workout_details_overview_0".equals(tag)) {
                        return newBinding("WorkoutDetailsOverviewBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_details_overview is invalid. Received: " + tag);
                }
                // Id 297. One tag is accepted.
                case LAYOUT_WORKOUTDETAILSOVERVIEWCARD: {
                    if ("layout/workout_details_overview_card_0".equals(tag)) {
                        return newBinding("WorkoutDetailsOverviewCardBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_details_overview_card is invalid. Received: " + tag);
                }
                // Id 298. One tag is accepted.
                case LAYOUT_WORKOUTDETAILSOVERVIEWCONTENT: {
                    if ("layout/workout_details_overview_content_0".equals(tag)) {
                        return newBinding("WorkoutDetailsOverviewContentBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_details_overview_content is invalid. Received: " + tag);
                }
                // Id 299. One tag is accepted.
                case LAYOUT_WORKOUTDETAILSOVERVIEWGRAPH: {
                    if ("layout/workout_details_overview_graph_0".equals(tag)) {
                        return newBinding("WorkoutDetailsOverviewGraphBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_details_overview_graph is invalid. Received: " + tag);
                }
                // Id 300. One tag is accepted.
                case LAYOUT_WORKOUTFILTERCATALOG: {
                    if ("layout/workout_filter_catalog_0".equals(tag)) {
                        return newBinding("WorkoutFilterCatalogBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_filter_catalog is invalid. Received: " + tag);
                }
                // Id 301. One tag is accepted.
                case LAYOUT_WORKOUTFILTERCREATOR: {
                    if ("layout/workout_filter_creator_0".equals(tag)) {
                        return newBinding("WorkoutFilterCreatorBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_filter_creator is invalid. Received: " + tag);
                }
                // Id 302. One tag is accepted.
                case LAYOUT_WORKOUTFILTERRANGE: {
                    if ("layout/workout_filter_range_0".equals(tag)) {
                        return newBinding("WorkoutFilterRangeBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_filter_range is invalid. Received: " + tag);
                }
                // Id 303. workout_filters_activity gives WorkoutFiltersActivityBindingImpl, plural
                // included.
                case LAYOUT_WORKOUTFILTERSACTIVITY: {
                    if ("layout/workout_filters_activity_0".equals(tag)) {
                        return newBinding("WorkoutFiltersActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_filters_activity is invalid. Received: " + tag);
                }
                // Id 304. One tag is accepted.
                case LAYOUT_WORKOUTITEMDOWNLOADINGPROGRESS: {
                    if ("layout/workout_item_downloading_progress_0".equals(tag)) {
                        return newBinding("WorkoutItemDownloadingProgressBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_item_downloading_progress is invalid. Received: " + tag);
                }
                // Id 305. One tag is accepted.
                case LAYOUT_WORKOUTITEMLISTITEM: {
                    if ("layout/workout_item_list_item_0".equals(tag)) {
                        return newBinding("WorkoutItemListItemBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_item_list_item is invalid. Received: " + tag);
                }
                // Id 306. One tag is accepted.
                case LAYOUT_WORKOUTITEMLIVEPARTICIPANTS: {
                    if ("layout/workout_item_live_participants_0".equals(tag)) {
                        return newBinding("WorkoutItemLiveParticipantsBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_item_live_participants is invalid. Received: " + tag);
                }
                // Id 307. One tag is accepted.
                case LAYOUT_WORKOUTLIBRARYACTIVITY: {
                    if ("layout/workout_library_activity_0".equals(tag)) {
                        return newBinding("WorkoutLibraryActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_library_activity is invalid. Received: " + tag);
                }
                // Id 308. One tag is accepted.
                case LAYOUT_WORKOUTLIBRARYFILTERRESULTCATEGORY: {
                    if ("layout/workout_library_filter_result_category_0".equals(tag)) {
                        return newBinding("WorkoutLibraryFilterResultCategoryBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_library_filter_result_category is invalid. Received: " + tag);
                }
                // Id 309. One tag is accepted.
                case LAYOUT_WORKOUTLIBRARYFILTERRESULTCATEGORYITEM: {
                    if ("layout/workout_library_filter_result_category_item_0".equals(tag)) {
                        return newBinding("WorkoutLibraryFilterResultCategoryItemBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_library_filter_result_category_item is invalid. Received: " + tag);
                }
                // Id 310. One tag is accepted.
                case LAYOUT_WORKOUTLIBRARYFILTERRESULTITEMPARTICIPANTS: {
                    if ("layout/workout_library_filter_result_item_participants_0".equals(tag)) {
                        return newBinding("WorkoutLibraryFilterResultItemParticipantsBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_library_filter_result_item_participants is invalid. Received: " + tag);
                }
                // Id 311. One tag is accepted.
                case LAYOUT_WORKOUTLIBRARYFILTERRESULTPAGEACTIVITY: {
                    if ("layout/workout_library_filter_result_page_activity_0".equals(tag)) {
                        return newBinding("WorkoutLibraryFilterResultPageActivityBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_library_filter_result_page_activity is invalid. Received: " + tag);
                }
                // Id 312. One tag is accepted.
                case LAYOUT_WORKOUTLIBRARYPAGE: {
                    if ("layout/workout_library_page_0".equals(tag)) {
                        return newBinding("WorkoutLibraryPageBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_library_page is invalid. Received: " + tag);
                }
                // Id 313. One tag is accepted.
                case LAYOUT_WORKOUTLIBRARYSEARCHPAGE: {
                    if ("layout/workout_library_search_page_0".equals(tag)) {
                        return newBinding("WorkoutLibrarySearchPageBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_library_search_page is invalid. Received: " + tag);
                }
                // Id 314. One tag is accepted.
                case LAYOUT_WORKOUTLIBRARYSTRUCTUREDPAGE: {
                    if ("layout/workout_library_structured_page_0".equals(tag)) {
                        return newBinding("WorkoutLibraryStructuredPageBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_library_structured_page is invalid. Received: " + tag);
                }
                // Id 315. One tag is accepted.
                case LAYOUT_WORKOUTSCONTENT: {
                    if ("layout/workouts_content_0".equals(tag)) {
                        return newBinding("WorkoutsContentBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workouts_content is invalid. Received: " + tag);
                }
                // Id 316, the last case. A wrong tag throws, and a missing class gives null.
                case LAYOUT_WORKOUTSROOMTAB: {
                    if ("layout/workouts_room_tab_0".equals(tag)) {
                        return newBinding("WorkoutsRoomTabBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for workouts_room_tab is invalid. Received: " + tag);
                }
            }
        }
        // Reached for unmapped layout ids, and for mapped constants the switch has no case for,
        // such as 275.
        return null;
    }

    /**
     * Handles layouts whose root is several views. A null or empty array gives null before any
     * lookup.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // Uses the same table as the single-View overload, so a layout must be registered there to
        // reach this switch as well.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read; the tags of the other views are not checked here.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Its one case is 275, so every other mapped constant falls out of this switch and
            // returns null.
            switch (localizedLayoutId) {
                case LAYOUT_VIEWROWMOUSECONTROLS: {
                    if ("layout/view_row_mouse_controls_0".equals(tag)) {
                        // Passes the whole array, so newBinding looks for the constructor that
                        // takes View[] instead of View.
                        return newBinding("ViewRowMouseControlsBindingImpl", component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_row_mouse_controls is invalid. Received: " + tag);
                }
            }
        }
        // Returned for unmapped ids and for any mapped id other than 275.
        return null;
    }

    /**
     * @return the binding of the class tacx.android.databinding.{@code className}, made from the root view (or
     *         views, for a merge layout); null where the class isn't in the build.
     */
    private static ViewDataBinding newBinding(String className, DataBindingComponent component, Object root) {
        final Class<?> bindingClass;
        try {
            // For example, ToastBindingImpl resolves to tacx.android.databinding.ToastBindingImpl,
            // loaded through this class's own class loader.
            bindingClass = Class.forName("tacx.android.databinding." + className);
        } catch (ClassNotFoundException e) {
            // A missing class gives null, which getDataBinder hands back to its caller.
            return null;
        }
        try {
            // The constructor is chosen by the runtime type of root: View[] for an array, View for
            // anything else. A class that is found but is not a ViewDataBinding fails the cast
            // with a ClassCastException, which is not caught here.
            return (ViewDataBinding) bindingClass
                    .getConstructor(DataBindingComponent.class, root instanceof View[] ? View[].class : View.class)
                    .newInstance(component, root);
        } catch (InvocationTargetException e) {
            // A RuntimeException thrown inside the binding's constructor is rethrown as is, so
            // callers see the original type and message.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            // Checked exceptions and errors from the constructor are wrapped, with the original
            // kept as the cause.
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            // Covers a class without the expected constructor, an abstract class and an
            // inaccessible constructor; the message names the class.
            throw new IllegalStateException("Cannot make " + className, e);
        }
    }

    /**
     * Reverses the tag test in getDataBinder, from a root tag to its R.layout id, and gives 0 when
     * the tag is unknown.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0 straight away, the value that means no such layout.
        if (tag == null) {
            return 0;
        }
        // Folder variants share one id: layout/checkbox_item_0 and layout-land/checkbox_item_0
        // both give R.layout.checkbox_item.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A hit is unboxed; a miss, such as a tag from another module's layout, gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name stored for localId in InnerBrLookup; for example, 130 gives viewModel. An
     * id outside 0 to 143 gives null, because SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new one-element list on each call, holding a fresh instance of the base adapters
     * library's mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1, since exactly one mapper is added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * A nested holder class, so its table is filled when the class is first used, at the first
     * convertBrIdToString call, rather than when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * Sized 144 for ids 0 to 143, all of which are filled below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(144);

        static {
            // Id 0 is _all, the first entry.
            sKeys.put(0, "_all");
            sKeys.put(1, "action");
            sKeys.put(2, "actionOnClickListener");
            sKeys.put(3, "actionTitle");
            sKeys.put(4, "actionViewModel");
            sKeys.put(5, "activitiesList");
            sKeys.put(6, "activityItemViewModel");
            sKeys.put(7, "activityStatisticsRowViewModel");
            sKeys.put(8, "activityStatisticsValueViewModel");
            sKeys.put(9, "applyStatusBarInsets");
            sKeys.put(10, "arrowHorizontalBias");
            sKeys.put(11, "backgroundImageUrl");
            sKeys.put(12, "backgroundResourceId");
            sKeys.put(13, "badgeDetailViewModel");
            sKeys.put(14, "badgeListViewModel");
            sKeys.put(15, "basicPeripheralItemViewModel");
            sKeys.put(16, "basicPeripheralList");
            sKeys.put(17, "basicPeripheralListViewModel");
            sKeys.put(18, "basicPeripheralListViewModelNavigation");
            sKeys.put(19, "bikeProfile");
            sKeys.put(20, "bikeProfileList");
            sKeys.put(21, "bikeProfilesViewModel");
            sKeys.put(22, "bulletResId");
            sKeys.put(23, "buttonAction");
            sKeys.put(24, "buttonSpec");
            sKeys.put(25, "buttonText");
            sKeys.put(26, "categories");
            sKeys.put(27, "challengeDetailViewModel");
            sKeys.put(28, "challengeFeedItemViewModel");
            sKeys.put(29, "challengeFeedViewModel");
            sKeys.put(30, "checkboxViewModel");
            sKeys.put(31, "clickListener");
            sKeys.put(32, "closeButton");
            sKeys.put(33, "connectionViewModel");
            sKeys.put(34, "courseDetailPair");
            sKeys.put(35, "courseGroups");
            sKeys.put(36, "courseListViewModel");
            // Snake case is kept as it stands. In character codes '_' sorts after 'L', which
            // places this name after courseListViewModel.
            sKeys.put(37, "course_detail_row");
            sKeys.put(38, "crankItemList");
            sKeys.put(39, "crankPickerViewModel");
            sKeys.put(40, "crankPositionList");
            sKeys.put(41, "dashboardDeviceItemObservable");
            sKeys.put(42, "dashboardDeviceItemViewModel");
            sKeys.put(43, "deleteActionAvailable");
            sKeys.put(44, "deleteActionRunning");
            sKeys.put(45, "deleteViewModel");
            sKeys.put(46, "description");
            sKeys.put(47, "descriptionFontName");
            sKeys.put(48, "dialogViewModel");
            sKeys.put(49, "displayShowAll");
            sKeys.put(50, "distanceViewModel");
            sKeys.put(51, "downloadedInfo");
            sKeys.put(52, "durationViewModel");
            sKeys.put(53, "endPagingIndicatorVisible");
            sKeys.put(54, "entityIndicator");
            sKeys.put(55, "faqItemViewModel");
            sKeys.put(56, "featureViewModel");
            sKeys.put(57, "feedTabViewModel");
            sKeys.put(58, "feedViewModel");
            sKeys.put(59, "filters");
            sKeys.put(60, "freeTrainingItemViewModel");
            sKeys.put(61, "freeTrainingViewModel");
            sKeys.put(62, "freeWarmupPlaceholderViewModel");
            sKeys.put(63, "ftpTestViewModel");
            sKeys.put(64, "graphHeight");
            sKeys.put(65, "gravity");
            sKeys.put(66, "hidesStatusBar");
            sKeys.put(67, "homeViewModel");
            sKeys.put(68, "icon");
            sKeys.put(69, "iconSource");
            sKeys.put(70, "iconTint");
            sKeys.put(71, "includeSelectedBikeProfile");
            sKeys.put(72, "indicatorsViewModel");
            sKeys.put(73, "introductionViewModel");
            sKeys.put(74, "isEdgeStyleNavigation");
            // isEdgeStyleNavigation and isEdgestyle are different names with different ids, 74 and
            // 75.
            sKeys.put(75, "isEdgestyle");
            sKeys.put(76, "isLoading");
            sKeys.put(77, "isSkipMode");
            sKeys.put(78, "isTrainingRoom");
            sKeys.put(79, "isUpper");
            sKeys.put(80, "isVisible");
            sKeys.put(81, "lastAddedOpponent");
            sKeys.put(82, "lastRemovedOpponent");
            sKeys.put(83, "mainViewModel");
            sKeys.put(84, "menuExpanded");
            sKeys.put(85, "messageText");
            sKeys.put(86, "model");
            sKeys.put(87, "modernParticipantsInfoViewModels");
            sKeys.put(88, "modernPeripheralItemViewModel");
            sKeys.put(89, "modernPeripheralItemViewModelList");
            sKeys.put(90, "modernPeripheralListViewModel");
            sKeys.put(91, "navigationIcon");
            sKeys.put(92, "navigationOnClickListener");
            sKeys.put(93, "newsFeedItemViewModel");
            sKeys.put(94, "newsFeedViewModel");
            sKeys.put(95, "noActivitiesText");
            sKeys.put(96, "onClick");
            sKeys.put(97, "onShowAllClick");
            // The five padding names take ids 98 to 102, paddingBottom first by character order.
            sKeys.put(98, "padding");
            sKeys.put(99, "paddingBottom");
            sKeys.put(100, "paddingEnd");
            sKeys.put(101, "paddingStart");
            sKeys.put(102, "paddingTop");
            sKeys.put(103, "page");
            sKeys.put(104, "participantList");
            sKeys.put(105, "peripheralList");
            sKeys.put(106, "peripheralModel");
            sKeys.put(107, "peripheralViewModel");
            sKeys.put(108, "primaryMenuItemList");
            sKeys.put(109, "profileViewModel");
            sKeys.put(110, "pushNotificationViewModel");
            sKeys.put(111, "secondaryMenuItemList");
            sKeys.put(112, "setupInstruction");
            sKeys.put(113, "showAllTitle");
            sKeys.put(114, "showProgress");
            sKeys.put(115, "showTopProgressBar");
            sKeys.put(116, "startPagingIndicatorVisible");
            sKeys.put(117, "subtitle");
            sKeys.put(118, "text");
            sKeys.put(119, "textColor");
            sKeys.put(120, "textColorId");
            sKeys.put(121, "textSize");
            sKeys.put(122, "title");
            sKeys.put(123, "toast");
            sKeys.put(124, "trainerImageLoader");
            sKeys.put(125, "trainingStatusIndicators");
            sKeys.put(126, "trainingTestViewModel");
            sKeys.put(127, "unitTextSize");
            sKeys.put(128, "unitTypeViewModel");
            sKeys.put(129, "userProfileViewModel");
            // viewModel (130), viewModelStopped (131) and viewmodel (132) are three separate
            // names. Case matters, and 'M' sorts before 'm'.
            sKeys.put(130, "viewModel");
            sKeys.put(131, "viewModelStopped");
            sKeys.put(132, "viewmodel");
            sKeys.put(133, "visibility");
            sKeys.put(134, "visible");
            sKeys.put(135, "workoutActivitiesViewModel");
            sKeys.put(136, "workoutDetailsViewModel");
            sKeys.put(137, "workoutItemViewModel");
            sKeys.put(138, "workoutLibraryCategoryUpdated");
            sKeys.put(139, "workoutMapViewModel");
            sKeys.put(140, "workoutOverviewViewModel");
            sKeys.put(141, "workoutSegmentViewModel");
            sKeys.put(142, "workoutsItemDetailViewModel");
            // Last entry, id 143.
            sKeys.put(143, "workoutsViewModel");
        }
    }

    /**
     * Another nested holder, filled on the first getLayoutId call.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are full tags, folder included, and values are R.layout ids. The same id repeats
         * across the folder variants of one layout.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(392);

        static {
            // Each key is the tag a root view of that layout folder carries, ending in _0.
            sKeys.put("layout/action_item_footer_0", tacx.android.R.layout.action_item_footer);
            sKeys.put("layout/activity_indicator_0", tacx.android.R.layout.activity_indicator);
            sKeys.put("layout/activity_indicator_card_0", tacx.android.R.layout.activity_indicator_card);
            sKeys.put("layout/activity_item_list_item_0", tacx.android.R.layout.activity_item_list_item);
            sKeys.put("layout/activity_moderndetails_activity_0", tacx.android.R.layout.activity_moderndetails_activity);
            // A second key for the id in the line above, so the sw600dp root's tag resolves to the
            // same R.layout.activity_moderndetails_activity.
            sKeys.put("layout-sw600dp/activity_moderndetails_activity_0", tacx.android.R.layout.activity_moderndetails_activity);
            sKeys.put("layout/activity_moderndetails_background_0", tacx.android.R.layout.activity_moderndetails_background);
            sKeys.put("layout/activity_moderndetails_content_0", tacx.android.R.layout.activity_moderndetails_content);
            sKeys.put("layout/activity_moderndetails_more_0", tacx.android.R.layout.activity_moderndetails_more);
            sKeys.put("layout/activity_moderndetails_more_row_0", tacx.android.R.layout.activity_moderndetails_more_row);
            sKeys.put("layout/activity_moderndetails_section_footer_0", tacx.android.R.layout.activity_moderndetails_section_footer);
            sKeys.put("layout/activity_moderndetails_section_graph_0", tacx.android.R.layout.activity_moderndetails_section_graph);
            sKeys.put("layout/activity_moderndetails_section_graph_statistics_0", tacx.android.R.layout.activity_moderndetails_section_graph_statistics);
            sKeys.put("layout/activity_moderndetails_section_header_0", tacx.android.R.layout.activity_moderndetails_section_header);
            // The sw600dp header tag also maps to R.layout.activity_moderndetails_section_header.
            sKeys.put("layout-sw600dp/activity_moderndetails_section_header_0", tacx.android.R.layout.activity_moderndetails_section_header);
            sKeys.put("layout/activity_moderndetails_section_map_0", tacx.android.R.layout.activity_moderndetails_section_map);
            sKeys.put("layout/activity_moderndetails_section_profile_card_0", tacx.android.R.layout.activity_moderndetails_section_profile_card);
            sKeys.put("layout/activity_moderndetails_section_profile_plain_0", tacx.android.R.layout.activity_moderndetails_section_profile_plain);
            sKeys.put("layout/activity_moderndetails_section_statistics_0", tacx.android.R.layout.activity_moderndetails_section_statistics);
            sKeys.put("layout/activity_moderndetails_section_statistics_row_0", tacx.android.R.layout.activity_moderndetails_section_statistics_row);
            sKeys.put("layout/activity_splash_0", tacx.android.R.layout.activity_splash);
            sKeys.put("layout/bike_profile_list_item_0", tacx.android.R.layout.bike_profile_list_item);
            sKeys.put("layout/bike_profile_picker_activity_0", tacx.android.R.layout.bike_profile_picker_activity);
            sKeys.put("layout/bike_profile_picker_card_0", tacx.android.R.layout.bike_profile_picker_card);
            sKeys.put("layout/bike_profile_picker_content_0", tacx.android.R.layout.bike_profile_picker_content);
            // The land tag shares R.layout.bike_profile_picker_content with the default one.
            sKeys.put("layout-land/bike_profile_picker_content_0", tacx.android.R.layout.bike_profile_picker_content);
            sKeys.put("layout/bottom_menu_header_0", tacx.android.R.layout.bottom_menu_header);
            sKeys.put("layout/button_layout_0", tacx.android.R.layout.button_layout);
            sKeys.put("layout/calibration_speed_0", tacx.android.R.layout.calibration_speed);
            sKeys.put("layout/card_challenge_feed_0", tacx.android.R.layout.card_challenge_feed);
            sKeys.put("layout/challenge_feed_loading_0", tacx.android.R.layout.challenge_feed_loading);
            sKeys.put("layout/challenge_feed_row_0", tacx.android.R.layout.challenge_feed_row);
            sKeys.put("layout/checkbox_item_0", tacx.android.R.layout.checkbox_item);
            // Both checkbox_item tags give one id, which is the example used in getLayoutId.
            sKeys.put("layout-land/checkbox_item_0", tacx.android.R.layout.checkbox_item);
            sKeys.put("layout/climb_widget_0", tacx.android.R.layout.climb_widget);
            sKeys.put("layout/climb_widget_unit_0", tacx.android.R.layout.climb_widget_unit);
            sKeys.put("layout/combined_virtual_trainer_setup_instructions_activity_0", tacx.android.R.layout.combined_virtual_trainer_setup_instructions_activity);
            sKeys.put("layout/combined_virtual_trainer_setup_instructions_content_0", tacx.android.R.layout.combined_virtual_trainer_setup_instructions_content);
            sKeys.put("layout/connection_activity_0", tacx.android.R.layout.connection_activity);
            sKeys.put("layout/connection_basic_device_activity_0", tacx.android.R.layout.connection_basic_device_activity);
            sKeys.put("layout/connection_basic_device_list_0", tacx.android.R.layout.connection_basic_device_list);
            sKeys.put("layout/connection_basic_device_list_item_0", tacx.android.R.layout.connection_basic_device_list_item);
            sKeys.put("layout/connection_capability_indicator_0", tacx.android.R.layout.connection_capability_indicator);
            sKeys.put("layout/connection_data_header_0", tacx.android.R.layout.connection_data_header);
            sKeys.put("layout/connection_list_device_0", tacx.android.R.layout.connection_list_device);
            sKeys.put("layout/connection_list_header_0", tacx.android.R.layout.connection_list_header);
            sKeys.put("layout/connection_permission_activity_0", tacx.android.R.layout.connection_permission_activity);
            // The land tag maps to the same id as the default connection_permission_activity tag.
            sKeys.put("layout-land/connection_permission_activity_0", tacx.android.R.layout.connection_permission_activity);
            sKeys.put("layout/consent_checkbox_0", tacx.android.R.layout.consent_checkbox);
            sKeys.put("layout/consent_dialog_0", tacx.android.R.layout.consent_dialog);
            sKeys.put("layout/content_fragment_0", tacx.android.R.layout.content_fragment);
            sKeys.put("layout/course_list_fragment_0", tacx.android.R.layout.course_list_fragment);
            sKeys.put("layout/course_select_row_0", tacx.android.R.layout.course_select_row);
            sKeys.put("layout/course_selection_activity_0", tacx.android.R.layout.course_selection_activity);
            // The sw600dp tag shares the course_selection_activity id.
            sKeys.put("layout-sw600dp/course_selection_activity_0", tacx.android.R.layout.course_selection_activity);
            sKeys.put("layout/course_selection_content_0", tacx.android.R.layout.course_selection_content);
            sKeys.put("layout/crank_position_picker_0", tacx.android.R.layout.crank_position_picker);
            // The sw600dp tag shares the crank_position_picker id.
            sKeys.put("layout-sw600dp/crank_position_picker_0", tacx.android.R.layout.crank_position_picker);
            sKeys.put("layout/crank_setting_activity_0", tacx.android.R.layout.crank_setting_activity);
            // The sw600dp tag shares the crank_setting_activity id.
            sKeys.put("layout-sw600dp/crank_setting_activity_0", tacx.android.R.layout.crank_setting_activity);
            sKeys.put("layout/crank_setting_content_0", tacx.android.R.layout.crank_setting_content);
            // The land and sw600dp keys here, with the default one above, give three tags for
            // R.layout.crank_setting_content.
            sKeys.put("layout-land/crank_setting_content_0", tacx.android.R.layout.crank_setting_content);
            sKeys.put("layout-sw600dp/crank_setting_content_0", tacx.android.R.layout.crank_setting_content);
            sKeys.put("layout/crank_setting_content_header_0", tacx.android.R.layout.crank_setting_content_header);
            sKeys.put("layout/crank_type_picker_bottom_sheet_0", tacx.android.R.layout.crank_type_picker_bottom_sheet);
            sKeys.put("layout/crank_type_picker_item_0", tacx.android.R.layout.crank_type_picker_item);
            sKeys.put("layout/current_slope_1x1_0", tacx.android.R.layout.current_slope_1x1);
            sKeys.put("layout/current_slope_2x1_0", tacx.android.R.layout.current_slope_2x1);
            sKeys.put("layout/default_weight_picker__activity_0", tacx.android.R.layout.default_weight_picker__activity);
            // The doubled underscore stays in both the key and the id name.
            sKeys.put("layout-sw600dp/default_weight_picker__activity_0", tacx.android.R.layout.default_weight_picker__activity);
            sKeys.put("layout/default_weight_picker_content_0", tacx.android.R.layout.default_weight_picker_content);
            sKeys.put("layout/device_accessories_list_footer_0", tacx.android.R.layout.device_accessories_list_footer);
            // Three keys for R.layout.device_accessories_list_footer: default, sw600dp and
            // sw720dp-land.
            sKeys.put("layout-sw600dp/device_accessories_list_footer_0", tacx.android.R.layout.device_accessories_list_footer);
            sKeys.put("layout-sw720dp-land/device_accessories_list_footer_0", tacx.android.R.layout.device_accessories_list_footer);
            sKeys.put("layout/device_dashboard_list_item_0", tacx.android.R.layout.device_dashboard_list_item);
            sKeys.put("layout/device_defaults_settings_activity_0", tacx.android.R.layout.device_defaults_settings_activity);
            sKeys.put("layout-sw600dp/device_defaults_settings_activity_0", tacx.android.R.layout.device_defaults_settings_activity);
            sKeys.put("layout/device_defaults_settings_content_0", tacx.android.R.layout.device_defaults_settings_content);
            // land and sw600dp add two more keys for the device defaults content id.
            sKeys.put("layout-land/device_defaults_settings_content_0", tacx.android.R.layout.device_defaults_settings_content);
            sKeys.put("layout-sw600dp/device_defaults_settings_content_0", tacx.android.R.layout.device_defaults_settings_content);
            sKeys.put("layout/device_defaults_settings_enable_ant_setting_0", tacx.android.R.layout.device_defaults_settings_enable_ant_setting);
            sKeys.put("layout/device_defaults_settings_weight_setting_0", tacx.android.R.layout.device_defaults_settings_weight_setting);
            sKeys.put("layout/device_list_footer_0", tacx.android.R.layout.device_list_footer);
            // Same three folders as the accessories footer.
            sKeys.put("layout-sw600dp/device_list_footer_0", tacx.android.R.layout.device_list_footer);
            sKeys.put("layout-sw720dp-land/device_list_footer_0", tacx.android.R.layout.device_list_footer);
            sKeys.put("layout/device_list_item_0", tacx.android.R.layout.device_list_item);
            sKeys.put("layout/device_list_layout_0", tacx.android.R.layout.device_list_layout);
            // The sw720dp-land key shares R.layout.device_list_layout; there is no sw600dp key for
            // this layout.
            sKeys.put("layout-sw720dp-land/device_list_layout_0", tacx.android.R.layout.device_list_layout);
            sKeys.put("layout/display_settings_activity_0", tacx.android.R.layout.display_settings_activity);
            // The sw600dp key shares the display_settings_activity id.
            sKeys.put("layout-sw600dp/display_settings_activity_0", tacx.android.R.layout.display_settings_activity);
            sKeys.put("layout/display_settings_content_0", tacx.android.R.layout.display_settings_content);
            sKeys.put("layout/display_settings_power_interval_0", tacx.android.R.layout.display_settings_power_interval);
            sKeys.put("layout/display_settings_speed_unit_0", tacx.android.R.layout.display_settings_speed_unit);
            sKeys.put("layout/download_video_control_fragment_0", tacx.android.R.layout.download_video_control_fragment);
            sKeys.put("layout/download_video_error_fragment_0", tacx.android.R.layout.download_video_error_fragment);
            sKeys.put("layout/download_video_fragment_0", tacx.android.R.layout.download_video_fragment);
            // The land key shares the download_video_fragment id.
            sKeys.put("layout-land/download_video_fragment_0", tacx.android.R.layout.download_video_fragment);
            sKeys.put("layout/download_video_start_fragment_0", tacx.android.R.layout.download_video_start_fragment);
            sKeys.put("layout/elevation_graph_0", tacx.android.R.layout.elevation_graph);
            sKeys.put("layout/email_activity_0", tacx.android.R.layout.email_activity);
            sKeys.put("layout/entity_details_graph_0", tacx.android.R.layout.entity_details_graph);
            sKeys.put("layout/existing_user_garmin_login_explainer_activity_0", tacx.android.R.layout.existing_user_garmin_login_explainer_activity);
            sKeys.put("layout/fan_settings_activity_0", tacx.android.R.layout.fan_settings_activity);
            // The sw600dp key shares the fan_settings_activity id.
            sKeys.put("layout-sw600dp/fan_settings_activity_0", tacx.android.R.layout.fan_settings_activity);
            sKeys.put("layout/fan_settings_content_0", tacx.android.R.layout.fan_settings_content);
            // Three keys for the fan settings content id.
            sKeys.put("layout-land/fan_settings_content_0", tacx.android.R.layout.fan_settings_content);
            sKeys.put("layout-sw600dp/fan_settings_content_0", tacx.android.R.layout.fan_settings_content);
            sKeys.put("layout/fan_settings_control_0", tacx.android.R.layout.fan_settings_control);
            sKeys.put("layout/fan_settings_level_0", tacx.android.R.layout.fan_settings_level);
            sKeys.put("layout/feature_activity_0", tacx.android.R.layout.feature_activity);
            sKeys.put("layout/feed_fragment_0", tacx.android.R.layout.feed_fragment);
            sKeys.put("layout/feed_tab_fragment_0", tacx.android.R.layout.feed_tab_fragment);
            sKeys.put("layout/feed_tab_placeholder_fragment_0", tacx.android.R.layout.feed_tab_placeholder_fragment);
            sKeys.put("layout/firmware_check_activity_0", tacx.android.R.layout.firmware_check_activity);
            // Three keys for the firmware check id.
            sKeys.put("layout-land/firmware_check_activity_0", tacx.android.R.layout.firmware_check_activity);
            sKeys.put("layout-sw600dp/firmware_check_activity_0", tacx.android.R.layout.firmware_check_activity);
            sKeys.put("layout/firmware_update_activity_0", tacx.android.R.layout.firmware_update_activity);
            // The land key shares the firmware update id; there is no sw600dp key.
            sKeys.put("layout-land/firmware_update_activity_0", tacx.android.R.layout.firmware_update_activity);
            sKeys.put("layout/flat_action_button_0", tacx.android.R.layout.flat_action_button);
            sKeys.put("layout/fragment_badge_detail_0", tacx.android.R.layout.fragment_badge_detail);
            // The land key shares the badge detail id.
            sKeys.put("layout-land/fragment_badge_detail_0", tacx.android.R.layout.fragment_badge_detail);
            sKeys.put("layout/fragment_challenge_detail_0", tacx.android.R.layout.fragment_challenge_detail);
            // The land key shares the challenge detail id.
            sKeys.put("layout-land/fragment_challenge_detail_0", tacx.android.R.layout.fragment_challenge_detail);
            sKeys.put("layout/fragment_push_notification_0", tacx.android.R.layout.fragment_push_notification);
            sKeys.put("layout/fragment_user_profile_0", tacx.android.R.layout.fragment_user_profile);
            // The land and sw600dp-land keys give three tags for the user profile id.
            sKeys.put("layout-land/fragment_user_profile_0", tacx.android.R.layout.fragment_user_profile);
            sKeys.put("layout-sw600dp-land/fragment_user_profile_0", tacx.android.R.layout.fragment_user_profile);
            sKeys.put("layout/free_training_card_0", tacx.android.R.layout.free_training_card);
            sKeys.put("layout/free_training_row_0", tacx.android.R.layout.free_training_row);
            sKeys.put("layout/free_warmup_placeholder_0", tacx.android.R.layout.free_warmup_placeholder);
            sKeys.put("layout/funnel_selection_activity_0", tacx.android.R.layout.funnel_selection_activity);
            sKeys.put("layout/garmin_consent_activity_0", tacx.android.R.layout.garmin_consent_activity);
            sKeys.put("layout/garmin_login_activity_0", tacx.android.R.layout.garmin_login_activity);
            sKeys.put("layout/garmin_login_explainer_activity_0", tacx.android.R.layout.garmin_login_explainer_activity);
            sKeys.put("layout/glossary_list_activity_0", tacx.android.R.layout.glossary_list_activity);
            sKeys.put("layout/hardware_settings_activity_0", tacx.android.R.layout.hardware_settings_activity);
            // Three keys for the hardware settings activity id.
            sKeys.put("layout-land/hardware_settings_activity_0", tacx.android.R.layout.hardware_settings_activity);
            sKeys.put("layout-sw600dp/hardware_settings_activity_0", tacx.android.R.layout.hardware_settings_activity);
            sKeys.put("layout/hardware_settings_header_content_0", tacx.android.R.layout.hardware_settings_header_content);
            sKeys.put("layout/hardware_settings_header_horizontal_0", tacx.android.R.layout.hardware_settings_header_horizontal);
            sKeys.put("layout/hardware_settings_header_vertical_0", tacx.android.R.layout.hardware_settings_header_vertical);
            sKeys.put("layout/hint_notifier_0", tacx.android.R.layout.hint_notifier);
            sKeys.put("layout/image_button_layout_0", tacx.android.R.layout.image_button_layout);
            sKeys.put("layout/image_button_small_layout_0", tacx.android.R.layout.image_button_small_layout);
            sKeys.put("layout/info_item_0", tacx.android.R.layout.info_item);
            sKeys.put("layout/introduction_fragment_layout_0", tacx.android.R.layout.introduction_fragment_layout);
            sKeys.put("layout/item_list_badge_available_0", tacx.android.R.layout.item_list_badge_available);
            sKeys.put("layout/item_list_badge_earned_0", tacx.android.R.layout.item_list_badge_earned);
            sKeys.put("layout/keyboard_explanation_activity_0", tacx.android.R.layout.keyboard_explanation_activity);
            sKeys.put("layout/live_training_consent_activity_0", tacx.android.R.layout.live_training_consent_activity);
            sKeys.put("layout/load_more_category_item_0", tacx.android.R.layout.load_more_category_item);
            sKeys.put("layout/load_more_list_item_0", tacx.android.R.layout.load_more_list_item);
            sKeys.put("layout/login_activity_0", tacx.android.R.layout.login_activity);
            // The sw600dp key shares the login_activity id.
            sKeys.put("layout-sw600dp/login_activity_0", tacx.android.R.layout.login_activity);
            sKeys.put("layout/login_content_0", tacx.android.R.layout.login_content);
            sKeys.put("layout/login_input_field_0", tacx.android.R.layout.login_input_field);
            sKeys.put("layout/main_settings_group_vertical_0", tacx.android.R.layout.main_settings_group_vertical);
            sKeys.put("layout/migration_explainer_activity_0", tacx.android.R.layout.migration_explainer_activity);
            sKeys.put("layout/mock_migration_setup_activity_0", tacx.android.R.layout.mock_migration_setup_activity);
            sKeys.put("layout/modern_blinking_training_indicator_bottom_0", tacx.android.R.layout.modern_blinking_training_indicator_bottom);
            sKeys.put("layout/modern_button_0", tacx.android.R.layout.modern_button);
            sKeys.put("layout/modern_calibration_activity_0", tacx.android.R.layout.modern_calibration_activity);
            sKeys.put("layout/modern_calibration_page_adjustments_0", tacx.android.R.layout.modern_calibration_page_adjustments);
            // The land key shares the calibration adjustments id.
            sKeys.put("layout-land/modern_calibration_page_adjustments_0", tacx.android.R.layout.modern_calibration_page_adjustments);
            sKeys.put("layout/modern_calibration_page_error_0", tacx.android.R.layout.modern_calibration_page_error);
            sKeys.put("layout/modern_calibration_page_instructions_0", tacx.android.R.layout.modern_calibration_page_instructions);
            // The land key shares the calibration instructions id.
            sKeys.put("layout-land/modern_calibration_page_instructions_0", tacx.android.R.layout.modern_calibration_page_instructions);
            sKeys.put("layout/modern_calibration_page_start_0", tacx.android.R.layout.modern_calibration_page_start);
            // The land key shares the calibration start id.
            sKeys.put("layout-land/modern_calibration_page_start_0", tacx.android.R.layout.modern_calibration_page_start);
            sKeys.put("layout/modern_calibration_page_success_0", tacx.android.R.layout.modern_calibration_page_success);
            sKeys.put("layout/modern_dialog_0", tacx.android.R.layout.modern_dialog);
            sKeys.put("layout/modern_dialog_button_0", tacx.android.R.layout.modern_dialog_button);
            sKeys.put("layout/modern_dialog_single_button_0", tacx.android.R.layout.modern_dialog_single_button);
            sKeys.put("layout/modern_dialog_vertical_button_0", tacx.android.R.layout.modern_dialog_vertical_button);
            sKeys.put("layout/modern_home_fragment_0", tacx.android.R.layout.modern_home_fragment);
            sKeys.put("layout/modern_home_fragment_header_0", tacx.android.R.layout.modern_home_fragment_header);
            sKeys.put("layout/modern_merge_toolbar_tablet_dialog_0", tacx.android.R.layout.modern_merge_toolbar_tablet_dialog);
            sKeys.put("layout/modern_participants_info_0", tacx.android.R.layout.modern_participants_info);
            sKeys.put("layout/modern_peripheral_indicator_0", tacx.android.R.layout.modern_peripheral_indicator);
            sKeys.put("layout/modern_peripheral_indicators_0", tacx.android.R.layout.modern_peripheral_indicators);
            sKeys.put("layout/modern_tab_bar_0", tacx.android.R.layout.modern_tab_bar);
            // The sw600dp key shares the modern_tab_bar id.
            sKeys.put("layout-sw600dp/modern_tab_bar_0", tacx.android.R.layout.modern_tab_bar);
            // Only v21-qualified keys exist for R.layout.modern_training_action_button, so
            // getLayoutId returns 0 for layout/modern_training_action_button_0.
            sKeys.put("layout-sw600dp-v21/modern_training_action_button_0", tacx.android.R.layout.modern_training_action_button);
            sKeys.put("layout-v21/modern_training_action_button_0", tacx.android.R.layout.modern_training_action_button);
            sKeys.put("layout/modern_training_action_vertical_down_button_0", tacx.android.R.layout.modern_training_action_vertical_down_button);
            sKeys.put("layout/modern_training_action_vertical_up_button_0", tacx.android.R.layout.modern_training_action_vertical_up_button);
            sKeys.put("layout/modern_training_activity_0", tacx.android.R.layout.modern_training_activity);
            sKeys.put("layout/modern_training_climb_completed_message_details_layout_0", tacx.android.R.layout.modern_training_climb_completed_message_details_layout);
            // Three keys for the climb-completed details id.
            sKeys.put("layout-land/modern_training_climb_completed_message_details_layout_0", tacx.android.R.layout.modern_training_climb_completed_message_details_layout);
            sKeys.put("layout-sw600dp/modern_training_climb_completed_message_details_layout_0", tacx.android.R.layout.modern_training_climb_completed_message_details_layout);
            sKeys.put("layout/modern_training_explanation_message_0", tacx.android.R.layout.modern_training_explanation_message);
            sKeys.put("layout/modern_training_grid_fragment_0", tacx.android.R.layout.modern_training_grid_fragment);
            sKeys.put("layout/modern_training_indicator_bottom_0", tacx.android.R.layout.modern_training_indicator_bottom);
            sKeys.put("layout/modern_training_indicator_top_0", tacx.android.R.layout.modern_training_indicator_top);
            sKeys.put("layout/modern_training_location_message_0", tacx.android.R.layout.modern_training_location_message);
            sKeys.put("layout/modern_training_menu_0", tacx.android.R.layout.modern_training_menu);
            sKeys.put("layout/modern_training_menu_pages_0", tacx.android.R.layout.modern_training_menu_pages);
            // Three keys for the menu pages id.
            sKeys.put("layout-land/modern_training_menu_pages_0", tacx.android.R.layout.modern_training_menu_pages);
            sKeys.put("layout-sw600dp/modern_training_menu_pages_0", tacx.android.R.layout.modern_training_menu_pages);
            sKeys.put("layout/modern_training_menu_sheet_0", tacx.android.R.layout.modern_training_menu_sheet);
            // Three keys for the menu sheet id.
            sKeys.put("layout-land/modern_training_menu_sheet_0", tacx.android.R.layout.modern_training_menu_sheet);
            sKeys.put("layout-sw600dp/modern_training_menu_sheet_0", tacx.android.R.layout.modern_training_menu_sheet);
            sKeys.put("layout/modern_training_menu_sheet_page_navigation_0", tacx.android.R.layout.modern_training_menu_sheet_page_navigation);
            // Three keys for the sheet page navigation id.
            sKeys.put("layout-land/modern_training_menu_sheet_page_navigation_0", tacx.android.R.layout.modern_training_menu_sheet_page_navigation);
            sKeys.put("layout-sw600dp/modern_training_menu_sheet_page_navigation_0", tacx.android.R.layout.modern_training_menu_sheet_page_navigation);
            sKeys.put("layout/modern_training_menu_sheet_pages_0", tacx.android.R.layout.modern_training_menu_sheet_pages);
            sKeys.put("layout/modern_training_menu_workout_0", tacx.android.R.layout.modern_training_menu_workout);
            sKeys.put("layout/modern_training_page_action_button_0", tacx.android.R.layout.modern_training_page_action_button);
            sKeys.put("layout/modern_training_page_cooldown_0", tacx.android.R.layout.modern_training_page_cooldown);
            // The sw600dp key shares the cooldown page id.
            sKeys.put("layout-sw600dp/modern_training_page_cooldown_0", tacx.android.R.layout.modern_training_page_cooldown);
            sKeys.put("layout/modern_training_page_dashboard_0", tacx.android.R.layout.modern_training_page_dashboard);
            // The sw600dp key shares the dashboard page id.
            sKeys.put("layout-sw600dp/modern_training_page_dashboard_0", tacx.android.R.layout.modern_training_page_dashboard);
            sKeys.put("layout/modern_training_page_gps_0", tacx.android.R.layout.modern_training_page_gps);
            sKeys.put("layout/modern_training_page_pause_0", tacx.android.R.layout.modern_training_page_pause);
            // The sw600dp key shares the pause page id.
            sKeys.put("layout-sw600dp/modern_training_page_pause_0", tacx.android.R.layout.modern_training_page_pause);
            sKeys.put("layout/modern_training_page_title_and_grid_0", tacx.android.R.layout.modern_training_page_title_and_grid);
            // The sw600dp key shares the title and grid page id.
            sKeys.put("layout-sw600dp/modern_training_page_title_and_grid_0", tacx.android.R.layout.modern_training_page_title_and_grid);
            sKeys.put("layout/modern_training_page_video_0", tacx.android.R.layout.modern_training_page_video);
            sKeys.put("layout/modern_training_page_warmup_0", tacx.android.R.layout.modern_training_page_warmup);
            // The sw600dp key shares the warmup page id.
            sKeys.put("layout-sw600dp/modern_training_page_warmup_0", tacx.android.R.layout.modern_training_page_warmup);
            sKeys.put("layout/modern_training_setpoint_container_0", tacx.android.R.layout.modern_training_setpoint_container);
            sKeys.put("layout/modern_training_setpoint_opponent_indicator_0", tacx.android.R.layout.modern_training_setpoint_opponent_indicator);
            sKeys.put("layout/modern_training_setpoint_poi_indicator_0", tacx.android.R.layout.modern_training_setpoint_poi_indicator);
            sKeys.put("layout/modern_training_simple_message_details_layout_0", tacx.android.R.layout.modern_training_simple_message_details_layout);
            sKeys.put("layout/modern_training_structured_indicator_0", tacx.android.R.layout.modern_training_structured_indicator);
            // The sw600dp key shares the structured indicator id.
            sKeys.put("layout-sw600dp/modern_training_structured_indicator_0", tacx.android.R.layout.modern_training_structured_indicator);
            sKeys.put("layout/modern_training_two_state_button_0", tacx.android.R.layout.modern_training_two_state_button);
            sKeys.put("layout/modern_training_unit_statistic_0", tacx.android.R.layout.modern_training_unit_statistic);
            sKeys.put("layout/modern_training_unit_statistic_list_0", tacx.android.R.layout.modern_training_unit_statistic_list);
            sKeys.put("layout/modern_training_workout_0", tacx.android.R.layout.modern_training_workout);
            sKeys.put("layout/modern_training_workout_info_indicator_0", tacx.android.R.layout.modern_training_workout_info_indicator);
            sKeys.put("layout/new_user_garmin_login_explainer_activity_0", tacx.android.R.layout.new_user_garmin_login_explainer_activity);
            sKeys.put("layout/news_feed_card_0", tacx.android.R.layout.news_feed_card);
            sKeys.put("layout/news_feed_row_0", tacx.android.R.layout.news_feed_row);
            sKeys.put("layout/no_activities_0", tacx.android.R.layout.no_activities);
            sKeys.put("layout/onboarding_activity_0", tacx.android.R.layout.onboarding_activity);
            sKeys.put("layout/onboarding_finish_item_0", tacx.android.R.layout.onboarding_finish_item);
            sKeys.put("layout/onboarding_item_0", tacx.android.R.layout.onboarding_item);
            sKeys.put("layout/participant_info_item_0", tacx.android.R.layout.participant_info_item);
            sKeys.put("layout/participant_info_window_0", tacx.android.R.layout.participant_info_window);
            // The sw600dp key shares the participant info window id.
            sKeys.put("layout-sw600dp/participant_info_window_0", tacx.android.R.layout.participant_info_window);
            sKeys.put("layout/participant_list_activity_0", tacx.android.R.layout.participant_list_activity);
            sKeys.put("layout/participant_list_item_group_0", tacx.android.R.layout.participant_list_item_group);
            sKeys.put("layout/participant_list_item_opponent_0", tacx.android.R.layout.participant_list_item_opponent);
            sKeys.put("layout/profile_picture_0", tacx.android.R.layout.profile_picture);
            sKeys.put("layout/profile_picture_large_0", tacx.android.R.layout.profile_picture_large);
            sKeys.put("layout/profile_picture_xl_0", tacx.android.R.layout.profile_picture_xl);
            sKeys.put("layout/profile_settings_activity_0", tacx.android.R.layout.profile_settings_activity);
            // The sw720dp key shares the profile_settings_activity id.
            sKeys.put("layout-sw720dp/profile_settings_activity_0", tacx.android.R.layout.profile_settings_activity);
            sKeys.put("layout/profile_settings_bottom_0", tacx.android.R.layout.profile_settings_bottom);
            sKeys.put("layout/profile_settings_data_sharing_0", tacx.android.R.layout.profile_settings_data_sharing);
            sKeys.put("layout/profile_settings_road_feel_0", tacx.android.R.layout.profile_settings_road_feel);
            sKeys.put("layout/profile_settings_settings_0", tacx.android.R.layout.profile_settings_settings);
            sKeys.put("layout/profile_settings_slope_modifier_0", tacx.android.R.layout.profile_settings_slope_modifier);
            sKeys.put("layout/profile_settings_top_0", tacx.android.R.layout.profile_settings_top);
            sKeys.put("layout/purchase_accessories_ad_0", tacx.android.R.layout.purchase_accessories_ad);
            sKeys.put("layout/purchase_device_ad_0", tacx.android.R.layout.purchase_device_ad);
            sKeys.put("layout/recovery_dialog_0", tacx.android.R.layout.recovery_dialog);
            sKeys.put("layout/register_activity_0", tacx.android.R.layout.register_activity);
            // The sw600dp key shares the register_activity id.
            sKeys.put("layout-sw600dp/register_activity_0", tacx.android.R.layout.register_activity);
            sKeys.put("layout/register_content_0", tacx.android.R.layout.register_content);
            sKeys.put("layout/road_feel_setting_activity_0", tacx.android.R.layout.road_feel_setting_activity);
            // The sw600dp key shares the road feel activity id.
            sKeys.put("layout-sw600dp/road_feel_setting_activity_0", tacx.android.R.layout.road_feel_setting_activity);
            sKeys.put("layout/road_feel_setting_content_0", tacx.android.R.layout.road_feel_setting_content);
            // Three keys for the road feel content id.
            sKeys.put("layout-land/road_feel_setting_content_0", tacx.android.R.layout.road_feel_setting_content);
            sKeys.put("layout-sw600dp/road_feel_setting_content_0", tacx.android.R.layout.road_feel_setting_content);
            sKeys.put("layout/road_feel_setting_content_slider_0", tacx.android.R.layout.road_feel_setting_content_slider);
            sKeys.put("layout/root_activity_0", tacx.android.R.layout.root_activity);
            sKeys.put("layout/seek_bar_setting_0", tacx.android.R.layout.seek_bar_setting);
            sKeys.put("layout/selectable_item_single_0", tacx.android.R.layout.selectable_item_single);
            sKeys.put("layout/selectable_shifter_item_0", tacx.android.R.layout.selectable_shifter_item);
            sKeys.put("layout/settings_about_0", tacx.android.R.layout.settings_about);
            sKeys.put("layout/settings_group_grid_0", tacx.android.R.layout.settings_group_grid);
            sKeys.put("layout/settings_group_item_0", tacx.android.R.layout.settings_group_item);
            // The sw600dp key shares the settings_group_item id.
            sKeys.put("layout-sw600dp/settings_group_item_0", tacx.android.R.layout.settings_group_item);
            sKeys.put("layout/settings_group_vertical_0", tacx.android.R.layout.settings_group_vertical);
            sKeys.put("layout/settings_keyboard_item_0", tacx.android.R.layout.settings_keyboard_item);
            sKeys.put("layout/settings_main_0", tacx.android.R.layout.settings_main);
            // The land key shares the settings_main id.
            sKeys.put("layout-land/settings_main_0", tacx.android.R.layout.settings_main);
            sKeys.put("layout/settings_main_header_0", tacx.android.R.layout.settings_main_header);
            sKeys.put("layout/settings_main_profile_0", tacx.android.R.layout.settings_main_profile);
            sKeys.put("layout/settings_my_profile_0", tacx.android.R.layout.settings_my_profile);
            // The land and sw600dp-v21 keys give three tags for settings_my_profile.
            sKeys.put("layout-land/settings_my_profile_0", tacx.android.R.layout.settings_my_profile);
            sKeys.put("layout-sw600dp-v21/settings_my_profile_0", tacx.android.R.layout.settings_my_profile);
            sKeys.put("layout/settings_my_profile_data_0", tacx.android.R.layout.settings_my_profile_data);
            sKeys.put("layout/settings_my_profile_data_divider_0", tacx.android.R.layout.settings_my_profile_data_divider);
            sKeys.put("layout/settings_my_profile_manage_0", tacx.android.R.layout.settings_my_profile_manage);
            sKeys.put("layout/settings_training_settings_activity_0", tacx.android.R.layout.settings_training_settings_activity);
            sKeys.put("layout/settings_user_profile_text_setting_activity_0", tacx.android.R.layout.settings_user_profile_text_setting_activity);
            sKeys.put("layout/setup_instruction_layout_0", tacx.android.R.layout.setup_instruction_layout);
            sKeys.put("layout/shifter_settings_activity_0", tacx.android.R.layout.shifter_settings_activity);
            sKeys.put("layout/shifter_settings_content_0", tacx.android.R.layout.shifter_settings_content);
            // Three keys for the shifter settings content id.
            sKeys.put("layout-land/shifter_settings_content_0", tacx.android.R.layout.shifter_settings_content);
            sKeys.put("layout-sw600dp/shifter_settings_content_0", tacx.android.R.layout.shifter_settings_content);
            sKeys.put("layout/social_login_button_0", tacx.android.R.layout.social_login_button);
            sKeys.put("layout/spinner_setting_0", tacx.android.R.layout.spinner_setting);
            sKeys.put("layout/sso_login_page_activity_0", tacx.android.R.layout.sso_login_page_activity);
            sKeys.put("layout/switch_setting_0", tacx.android.R.layout.switch_setting);
            sKeys.put("layout/testing_dashboard_activity_0", tacx.android.R.layout.testing_dashboard_activity);
            sKeys.put("layout/testing_dashboard_menu_0", tacx.android.R.layout.testing_dashboard_menu);
            sKeys.put("layout/testing_dashboard_menu_content_0", tacx.android.R.layout.testing_dashboard_menu_content);
            // The land key shares the testing dashboard menu content id.
            sKeys.put("layout-land/testing_dashboard_menu_content_0", tacx.android.R.layout.testing_dashboard_menu_content);
            sKeys.put("layout/testing_dashboard_video_fragment_0", tacx.android.R.layout.testing_dashboard_video_fragment);
            sKeys.put("layout/text_button_layout_0", tacx.android.R.layout.text_button_layout);
            sKeys.put("layout/text_setting_0", tacx.android.R.layout.text_setting);
            sKeys.put("layout/toast_0", tacx.android.R.layout.toast);
            sKeys.put("layout/toast_dialog_0", tacx.android.R.layout.toast_dialog);
            sKeys.put("layout/toolbar_0", tacx.android.R.layout.toolbar);
            sKeys.put("layout/trainer_error_dashboard_activity_0", tacx.android.R.layout.trainer_error_dashboard_activity);
            // The sw600dp tag is the only key for R.layout.trainer_error_dashboard_content, so
            // getLayoutId gives 0 for the plain folder's tag.
            sKeys.put("layout-sw600dp/trainer_error_dashboard_content_0", tacx.android.R.layout.trainer_error_dashboard_content);
            sKeys.put("layout/trainer_error_dashboard_item_errors_0", tacx.android.R.layout.trainer_error_dashboard_item_errors);
            sKeys.put("layout/trainer_error_dashboard_item_no_errors_0", tacx.android.R.layout.trainer_error_dashboard_item_no_errors);
            sKeys.put("layout/trainer_error_dashboard_support_0", tacx.android.R.layout.trainer_error_dashboard_support);
            sKeys.put("layout/trainer_error_item_0", tacx.android.R.layout.trainer_error_item);
            sKeys.put("layout/trainer_feature_content_header_0", tacx.android.R.layout.trainer_feature_content_header);
            sKeys.put("layout/trainer_settings_activity_0", tacx.android.R.layout.trainer_settings_activity);
            // The sw600dp key shares the trainer_settings_activity id.
            sKeys.put("layout-sw600dp/trainer_settings_activity_0", tacx.android.R.layout.trainer_settings_activity);
            sKeys.put("layout/trainer_settings_factory_reset_item_0", tacx.android.R.layout.trainer_settings_factory_reset_item);
            sKeys.put("layout/trainer_settings_item_0", tacx.android.R.layout.trainer_settings_item);
            sKeys.put("layout/training_room_activity_0", tacx.android.R.layout.training_room_activity);
            sKeys.put("layout/training_room_challenge_item_0", tacx.android.R.layout.training_room_challenge_item);
            sKeys.put("layout/training_room_page_header_item_0", tacx.android.R.layout.training_room_page_header_item);
            sKeys.put("layout/training_room_page_item_0", tacx.android.R.layout.training_room_page_item);
            sKeys.put("layout/training_room_tab_0", tacx.android.R.layout.training_room_tab);
            sKeys.put("layout/training_test_activity_0", tacx.android.R.layout.training_test_activity);
            // The sw600dp-land key shares the training_test_activity id.
            sKeys.put("layout-sw600dp-land/training_test_activity_0", tacx.android.R.layout.training_test_activity);
            sKeys.put("layout/training_test_faq_0", tacx.android.R.layout.training_test_faq);
            sKeys.put("layout/training_test_faq_item_0", tacx.android.R.layout.training_test_faq_item);
            sKeys.put("layout/training_test_ftp_test_0", tacx.android.R.layout.training_test_ftp_test);
            sKeys.put("layout/training_upload_activity_0", tacx.android.R.layout.training_upload_activity);
            sKeys.put("layout/troubleshoot_activity_0", tacx.android.R.layout.troubleshoot_activity);
            sKeys.put("layout/unittype_constant_medium_0", tacx.android.R.layout.unittype_constant_medium);
            sKeys.put("layout/unittype_constant_small_0", tacx.android.R.layout.unittype_constant_small);
            sKeys.put("layout/unittype_dependant_0", tacx.android.R.layout.unittype_dependant);
            sKeys.put("layout/unittype_indicator_0", tacx.android.R.layout.unittype_indicator);
            sKeys.put("layout/unittype_variable_common_0", tacx.android.R.layout.unittype_variable_common);
            sKeys.put("layout/unittype_variable_medium_0", tacx.android.R.layout.unittype_variable_medium);
            sKeys.put("layout/unittype_variable_small_0", tacx.android.R.layout.unittype_variable_small);
            sKeys.put("layout/unittype_variable_statistic_0", tacx.android.R.layout.unittype_variable_statistic);
            sKeys.put("layout/view_facebook_button_0", tacx.android.R.layout.view_facebook_button);
            sKeys.put("layout/view_gear_indicator_0", tacx.android.R.layout.view_gear_indicator);
            sKeys.put("layout/view_google_button_0", tacx.android.R.layout.view_google_button);
            sKeys.put("layout/view_loading_challenges_0", tacx.android.R.layout.view_loading_challenges);
            // Present here even though only the View[] getDataBinder binds this layout.
            sKeys.put("layout/view_row_mouse_controls_0", tacx.android.R.layout.view_row_mouse_controls);
            sKeys.put("layout/virtual_gear_preset_picker_activity_0", tacx.android.R.layout.virtual_gear_preset_picker_activity);
            // The sw600dp key shares the preset picker activity id.
            sKeys.put("layout-sw600dp/virtual_gear_preset_picker_activity_0", tacx.android.R.layout.virtual_gear_preset_picker_activity);
            sKeys.put("layout/virtual_gear_preset_picker_content_0", tacx.android.R.layout.virtual_gear_preset_picker_content);
            // Three keys for the preset picker content id.
            sKeys.put("layout-land/virtual_gear_preset_picker_content_0", tacx.android.R.layout.virtual_gear_preset_picker_content);
            sKeys.put("layout-sw600dp/virtual_gear_preset_picker_content_0", tacx.android.R.layout.virtual_gear_preset_picker_content);
            sKeys.put("layout/virtual_gears_cassette_customise_page_fragment_0", tacx.android.R.layout.virtual_gears_cassette_customise_page_fragment);
            sKeys.put("layout/virtual_gears_customise_fragment_0", tacx.android.R.layout.virtual_gears_customise_fragment);
            // The sw600dp key shares the customise fragment id.
            sKeys.put("layout-sw600dp/virtual_gears_customise_fragment_0", tacx.android.R.layout.virtual_gears_customise_fragment);
            sKeys.put("layout/virtual_gears_front_customise_page_fragment_0", tacx.android.R.layout.virtual_gears_front_customise_page_fragment);
            sKeys.put("layout/virtual_gears_sprocket_customize_layout_0", tacx.android.R.layout.virtual_gears_sprocket_customize_layout);
            // Three keys for the sprocket customize layout id.
            sKeys.put("layout-land/virtual_gears_sprocket_customize_layout_0", tacx.android.R.layout.virtual_gears_sprocket_customize_layout);
            sKeys.put("layout-sw600dp/virtual_gears_sprocket_customize_layout_0", tacx.android.R.layout.virtual_gears_sprocket_customize_layout);
            sKeys.put("layout/virtual_trainer_setup_instructions_activity_0", tacx.android.R.layout.virtual_trainer_setup_instructions_activity);
            sKeys.put("layout/virtual_trainer_setup_instructions_card_0", tacx.android.R.layout.virtual_trainer_setup_instructions_card);
            // The land tag is the only key for this content id, matching the single land test in
            // getDataBinder.
            sKeys.put("layout-land/virtual_trainer_setup_instructions_content_0", tacx.android.R.layout.virtual_trainer_setup_instructions_content);
            sKeys.put("layout/workout_category_0", tacx.android.R.layout.workout_category);
            sKeys.put("layout/workout_category_item_0", tacx.android.R.layout.workout_category_item);
            sKeys.put("layout/workout_category_subscription_item_0", tacx.android.R.layout.workout_category_subscription_item);
            // The sw600dp key shares the subscription item id.
            sKeys.put("layout-sw600dp/workout_category_subscription_item_0", tacx.android.R.layout.workout_category_subscription_item);
            sKeys.put("layout/workout_details_activities_header_0", tacx.android.R.layout.workout_details_activities_header);
            sKeys.put("layout/workout_details_activities_list_0", tacx.android.R.layout.workout_details_activities_list);
            sKeys.put("layout/workout_details_activity_0", tacx.android.R.layout.workout_details_activity);
            // The sw600dp key shares the workout_details_activity id.
            sKeys.put("layout-sw600dp/workout_details_activity_0", tacx.android.R.layout.workout_details_activity);
            sKeys.put("layout/workout_details_activity_content_0", tacx.android.R.layout.workout_details_activity_content);
            sKeys.put("layout/workout_details_delete_download_0", tacx.android.R.layout.workout_details_delete_download);
            sKeys.put("layout/workout_details_indicator_0", tacx.android.R.layout.workout_details_indicator);
            sKeys.put("layout/workout_details_item_live_participants_0", tacx.android.R.layout.workout_details_item_live_participants);
            sKeys.put("layout/workout_details_map_0", tacx.android.R.layout.workout_details_map);
            sKeys.put("layout/workout_details_overview_0", tacx.android.R.layout.workout_details_overview);
            sKeys.put("layout/workout_details_overview_card_0", tacx.android.R.layout.workout_details_overview_card);
            sKeys.put("layout/workout_details_overview_content_0", tacx.android.R.layout.workout_details_overview_content);
            sKeys.put("layout/workout_details_overview_graph_0", tacx.android.R.layout.workout_details_overview_graph);
            sKeys.put("layout/workout_filter_catalog_0", tacx.android.R.layout.workout_filter_catalog);
            sKeys.put("layout/workout_filter_creator_0", tacx.android.R.layout.workout_filter_creator);
            sKeys.put("layout/workout_filter_range_0", tacx.android.R.layout.workout_filter_range);
            sKeys.put("layout/workout_filters_activity_0", tacx.android.R.layout.workout_filters_activity);
            sKeys.put("layout/workout_item_downloading_progress_0", tacx.android.R.layout.workout_item_downloading_progress);
            sKeys.put("layout/workout_item_list_item_0", tacx.android.R.layout.workout_item_list_item);
            sKeys.put("layout/workout_item_live_participants_0", tacx.android.R.layout.workout_item_live_participants);
            sKeys.put("layout/workout_library_activity_0", tacx.android.R.layout.workout_library_activity);
            sKeys.put("layout/workout_library_filter_result_category_0", tacx.android.R.layout.workout_library_filter_result_category);
            sKeys.put("layout/workout_library_filter_result_category_item_0", tacx.android.R.layout.workout_library_filter_result_category_item);
            sKeys.put("layout/workout_library_filter_result_item_participants_0", tacx.android.R.layout.workout_library_filter_result_item_participants);
            sKeys.put("layout/workout_library_filter_result_page_activity_0", tacx.android.R.layout.workout_library_filter_result_page_activity);
            sKeys.put("layout/workout_library_page_0", tacx.android.R.layout.workout_library_page);
            sKeys.put("layout/workout_library_search_page_0", tacx.android.R.layout.workout_library_search_page);
            sKeys.put("layout/workout_library_structured_page_0", tacx.android.R.layout.workout_library_structured_page);
            sKeys.put("layout/workouts_content_0", tacx.android.R.layout.workouts_content);
            // Last key. A tag missing from this table gives 0 from getLayoutId even when
            // getDataBinder accepts it.
            sKeys.put("layout/workouts_room_tab_0", tacx.android.R.layout.workouts_room_tab);
        }
    }
}
