package com.branerix.ln.baseapplication;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static final int playground_biometric_hw_availability_entries = 2130903045;

        public static final int playground_biometric_hw_availability_entry_values = 2130903046;

        public static final int playground_pref_theme_entries = 2130903047;

        public static final int playground_pref_theme_entry_values = 2130903048;
    }

    public static final class attr {
        private attr() {}

        public static final int primaryBackgroundColor = 2130969323;

        public static final int primaryButtonTheme = 2130969324;

        public static final int primaryForegroundColor = 2130969325;

        public static final int secondaryBackgroundColor = 2130969370;

        public static final int secondaryForegroundColor = 2130969371;

        public static final int splashCheckBoxTheme = 2130969413;
    }

    public static final class color {
        private color() {}

        public static final int colorAccent = 2131099714;

        public static final int colorAlertDialogButton = 2131099715;

        public static final int colorPrimary = 2131099716;

        public static final int colorPrimaryBackground = 2131099717;

        public static final int colorPrimaryDark = 2131099718;

        public static final int colorPrimaryForeground = 2131099719;

        public static final int colorSecondaryBackground = 2131099720;

        public static final int colorSecondaryForeground = 2131099721;

        public static final int colorSplash = 2131099722;

        public static final int color_badge = 2131099723;

        public static final int color_badge_black = 2131099724;

        public static final int color_snack_bar = 2131099725;

        public static final int color_toolbar_background = 2131099726;

        public static final int row_active_color = 2131100035;

        public static final int soxi_dialog_active_color_state_list = 2131100157;
    }

    public static final class dimen {
        private dimen() {}

        public static final int button_text_size = 2131165269;

        public static final int fab_margin = 2131165375;

        public static final int splash_text_size = 2131165652;
    }

    public static final class drawable {
        private drawable() {}

        public static final int arnold = 2131231076;

        public static final int attach = 2131231077;

        public static final int bg_spinner = 2131231082;

        public static final int bg_splash_button = 2131231083;

        public static final int check = 2131231094;

        public static final int checkbox = 2131231095;

        public static final int checkbox_disable1 = 2131231096;

        public static final int checked = 2131231097;

        public static final int clock_workhours = 2131231100;

        public static final int count_badge = 2131231121;

        public static final int dashboard_refreshing_hint_rounded_background = 2131231175;

        public static final int date = 2131231176;

        public static final int dropdown = 2131231189;

        public static final int dropdown_style = 2131231190;

        public static final int ic_bug_report_black_24dp = 2131231213;

        public static final int ic_camera = 2131231214;

        public static final int ic_expand_less_black_24dp = 2131231228;

        public static final int ic_expand_more_black_24dp = 2131231229;

        public static final int ic_generalhours = 2131231236;

        public static final int ic_launcher_background = 2131231242;

        public static final int ic_launcher_foreground = 2131231243;

        public static final int ic_production = 2131231264;

        public static final int ic_project = 2131231265;

        public static final int ic_service = 2131231269;

        public static final int ic_workorder = 2131231278;

        public static final int next = 2131231300;

        public static final int previous = 2131231314;

        public static final int progress = 2131231315;

        public static final int splash_background = 2131231325;

        public static final int start_date = 2131231327;

        public static final int text_border = 2131231331;

        public static final int timepicker_style = 2131231332;

        public static final int toolbarlayout = 2131231333;
    }

    public static final class id {
        private id() {}

        public static final int action_settings = 2131296367;

        public static final int dummyMney = 2131296567;

        public static final int ivLogo = 2131296787;

        public static final int progressBar = 2131296933;

        public static final int rootLayout = 2131296962;

        public static final int sdkconfigurationActivity_surfaceView_cameraView = 2131296989;

        public static final int sdkconfiguration_textView_header = 2131296990;

        public static final int server_settings_debug_item = 2131297020;

        public static final int splash_app_name = 2131297066;

        public static final int splash_app_name_infor = 2131297067;

        public static final int splash_app_name_ln = 2131297068;

        public static final int splash_app_name_tm = 2131297069;

        public static final int splash_button_layout = 2131297070;

        public static final int splash_login_button = 2131297071;

        public static final int splash_remember_login_checkbox = 2131297072;

        public static final int splash_settings_button = 2131297073;

        public static final int splash_text_layout = 2131297074;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_sdkconfiguration = 2131492893;

        public static final int activity_splash = 2131492894;

        public static final int progress_bar_layout = 2131493088;
    }

    public static final class menu {
        private menu() {}

        public static final int menu_main = 2131558407;

        public static final int navdrawer_menu = 2131558414;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131623937;

        public static final int ic_launcher_round = 2131623942;

        public static final int ic_pin_round = 2131623943;
    }

    public static final class string {
        private string() {}

        public static final int MDM = 2131820546;

        public static final int about = 2131820574;

        public static final int accept = 2131820575;

        public static final int activities = 2131820576;

        public static final int activity = 2131820577;

        public static final int actualFinishTime = 2131820578;

        public static final int actualProblem = 2131820579;

        public static final int actualSolution = 2131820580;

        public static final int actualStartTime = 2131820581;

        public static final int add = 2131820582;

        public static final int address = 2131820586;

        public static final int addresses = 2131820588;

        public static final int alert = 2131820589;

        public static final int all = 2131820590;

        public static final int allDepartments = 2131820591;

        public static final int allSites = 2131820592;

        public static final int allWarehouses = 2131820593;

        public static final int allWorkCenters = 2131820594;

        public static final int allow = 2131820595;

        public static final int amount = 2131820596;

        public static final int analytics_change_msg = 2131820597;

        /**
         * App name
         */
        public static final int app_name = 2131820599;

        public static final int applicationSettings = 2131820601;

        public static final int apply = 2131820602;

        public static final int appointment = 2131820603;

        public static final int ask_companyID = 2131820608;

        public static final int assignedTo = 2131820609;

        public static final int assignment = 2131820610;

        public static final int assignmentStatus = 2131820611;

        public static final int at = 2131820612;

        public static final int attachFailedToUpload = 2131820613;

        public static final int attachments = 2131820614;

        public static final int attachments_Upload_Failure = 2131820615;

        public static final int availability = 2131820616;

        public static final int back = 2131820617;

        public static final int badGateway = 2131820618;

        public static final int build = 2131820621;

        public static final int building = 2131820622;

        public static final int businessPartner = 2131820623;

        public static final int businessPartnerOptional = 2131820624;

        public static final int businessPartners = 2131820625;

        public static final int button_text_next = 2131820626;

        public static final int button_text_previous = 2131820627;

        public static final int callNumber = 2131820631;

        public static final int calls = 2131820632;

        public static final int cameraImageQuality = 2131820633;

        public static final int cancel = 2131820634;

        public static final int captureImage = 2131820636;

        public static final int captureImageError = 2131820637;

        public static final int certificateIssue = 2131820641;

        public static final int chartView = 2131820645;

        public static final int checkFileSize = 2131820646;

        public static final int check_all = 2131820647;

        public static final int cities = 2131820649;

        public static final int city = 2131820650;

        public static final int clear = 2131820651;

        public static final int clearFields = 2131820652;

        public static final int close = 2131820654;

        public static final int comm_failure = 2131820656;

        public static final int comment = 2131820657;

        public static final int companies = 2131820676;

        public static final int company = 2131820677;

        public static final int complete = 2131820678;

        public static final int completed = 2131820679;

        public static final int configure = 2131820680;

        public static final int configured = 2131820681;

        public static final int confirm = 2131820682;

        public static final int confirmAction = 2131820683;

        public static final int confirmation = 2131820685;

        public static final int continue_text = 2131820687;

        public static final int copyright = 2131820694;

        public static final int costType = 2131820697;

        public static final int couldNotOpenApp = 2131820698;

        public static final int could_not_locate_host = 2131820699;

        public static final int countries = 2131820700;

        public static final int country = 2131820701;

        public static final int cui_playground_biometric_automatic = 2131820804;

        public static final int cui_playground_biometric_hw_available = 2131820805;

        public static final int cui_playground_biometric_hw_not_available = 2131820806;

        public static final int cui_playground_server_settings_custom_action = 2131820807;

        public static final int cui_playground_server_settings_custom_action_clicked = 2131820808;

        public static final int cui_playground_server_settings_unexpected_file_client_name_message = 2131820809;

        public static final int cui_playground_server_settings_unexpected_qr_client_name_message = 2131820810;

        public static final int cui_playground_server_settings_unexpected_qr_code = 2131820811;

        public static final int dark_theme = 2131820872;

        public static final int dataNotModified = 2131820873;

        public static final int data_erased = 2131820874;

        public static final int days = 2131820875;

        public static final int debugMode = 2131820876;

        public static final int debug_mode_message = 2131820877;

        public static final int default_theme = 2131820890;

        public static final int delete = 2131820892;

        public static final int deleteAttachmentMessage = 2131820893;

        public static final int deny = 2131820902;

        public static final int department = 2131820903;

        public static final int departments = 2131820904;

        public static final int description = 2131820905;

        public static final int details = 2131820907;

        public static final int diagnosticsAndAnalytics = 2131820908;

        public static final int diagnosticsTitle = 2131820909;

        public static final int discardAndProceed = 2131820911;

        public static final int dismiss = 2131820912;

        public static final int displayPeriod = 2131820913;

        public static final int doYouWantToEnableOfflineMode = 2131820914;

        public static final int done = 2131820915;

        public static final int donotshowagain = 2131820916;

        public static final int edit = 2131820919;

        public static final int element = 2131820921;

        public static final int elements = 2131820922;

        public static final int email = 2131820923;

        public static final int emailNotSupported = 2131820924;

        public static final int employees = 2131820925;

        public static final int enable = 2131820926;

        public static final int enableLocationServices = 2131820927;

        public static final int enableLocationTracking = 2131820928;

        public static final int error = 2131820934;

        public static final int errorSyncDataGoOffline = 2131820935;

        public static final int errorTimeout = 2131820936;

        public static final int error_not_trusted_certificate = 2131820938;

        public static final int exitConfirmation = 2131820939;

        public static final int expectedProblem = 2131820941;

        public static final int expectedSolution = 2131820942;

        public static final int expiredCertificate = 2131820943;

        public static final int extension = 2131820945;

        public static final int extensions = 2131820946;

        public static final int fail_attempts = 2131820949;

        public static final int failedUploadingAttachments = 2131820951;

        public static final int featureDetectionFailed = 2131820952;

        public static final int fileUploadSuccess = 2131820953;

        public static final int filter = 2131820954;

        public static final int finish = 2131820962;

        public static final int finishDate = 2131820963;

        public static final int floor = 2131820965;

        public static final int forbiddenAccess = 2131820966;

        public static final int forbiddenAccess_Attachments = 2131820967;

        public static final int from = 2131820968;

        public static final int grantNecessaryPermission = 2131820983;

        public static final int handledBy = 2131820984;

        public static final int high = 2131820987;

        public static final int highPriority = 2131820988;

        public static final int houseNumber = 2131820989;

        public static final int inValidURL = 2131820991;

        public static final int information = 2131820992;

        public static final int internalServer = 2131820993;

        public static final int internetConnection = 2131820994;

        public static final int internetMessage = 2131820995;

        public static final int invalidDetails = 2131820997;

        public static final int invalidFile = 2131820998;

        public static final int invalid_qr = 2131820999;

        public static final int item = 2131821001;

        public static final int itemCode = 2131821002;

        public static final int itemDescription = 2131821003;

        public static final int itemName = 2131821005;

        public static final int items = 2131821007;

        public static final int json_exception = 2131821008;

        public static final int laborType = 2131821011;

        public static final int laborTypes = 2131821012;

        public static final int latestFinishTime = 2131821013;

        public static final int light_theme = 2131821017;

        public static final int line = 2131821018;

        public static final int lineNumber = 2131821021;

        public static final int lines = 2131821023;

        public static final int load = 2131821024;

        public static final int loading = 2131821026;

        public static final int location = 2131821027;

        public static final int login = 2131821028;

        public static final int loginToApp = 2131821029;

        public static final int logout = 2131821030;

        public static final int lot = 2131821031;

        public static final int lot_number = 2131821032;

        public static final int low = 2131821033;

        public static final int maintenanceSalesOrder = 2131821034;

        public static final int maintenanceSalesOrders = 2131821035;

        public static final int mandatoryFieldsAreRequired = 2131821036;

        public static final int mdm_config_change = 2131821052;

        public static final int medium = 2131821053;

        public static final int mediumPriority = 2131821054;

        public static final int message = 2131821055;

        public static final int miscellaneous = 2131821056;

        public static final int mismatchHost = 2131821057;

        public static final int mobile = 2131821058;

        public static final int month = 2131821059;

        public static final int months = 2131821060;

        public static final int more = 2131821061;

        public static final int name = 2131821098;

        public static final int navigation_drawer_close = 2131821102;

        public static final int navigation_drawer_open = 2131821103;

        public static final int networkConnectionError = 2131821104;

        public static final int newRequest = 2131821106;

        public static final int no = 2131821110;

        public static final int noAttachmentsFound = 2131821112;

        public static final int noDataAvailable = 2131821113;

        public static final int noFilter = 2131821115;

        public static final int noLogData = 2131821116;

        public static final int noQrCode = 2131821117;

        public static final int noRequestsFound = 2131821118;

        public static final int noUserProfiles = 2131821119;

        public static final int no_camera = 2131821120;

        public static final int no_camera_message = 2131821121;

        public static final int no_sites = 2131821122;

        public static final int no_warehouses = 2131821123;

        public static final int no_workcenters = 2131821124;

        public static final int notApplicable = 2131821125;

        public static final int notes = 2131821128;

        public static final int ofString = 2131821129;

        public static final int office = 2131821130;

        public static final int offlineMode = 2131821131;

        public static final int okButton = 2131821132;

        public static final int openCamera = 2131821133;

        public static final int openSettings = 2131821135;

        public static final int openSourceLicences = 2131821136;

        public static final int operation = 2131821137;

        public static final int operations = 2131821138;

        public static final int optional = 2131821139;

        public static final int order = 2131821140;

        public static final int orderDetails = 2131821141;

        public static final int orders = 2131821146;

        public static final int origin = 2131821147;

        public static final int origins = 2131821148;

        public static final int partMaintenance = 2131821149;

        public static final int passcodeSettings = 2131821150;

        public static final int pause = 2131821156;

        public static final int phone = 2131821158;

        public static final int pin_cancelled = 2131821159;

        public static final int pin_erasing_data = 2131821160;

        public static final int pin_verification_succeeded = 2131821161;

        public static final int plannedDuration = 2131821162;

        public static final int plannedEndTime = 2131821163;

        public static final int plannedStartDate = 2131821164;

        public static final int plannedStartTime = 2131821165;

        public static final int playground_app_name = 2131821166;

        public static final int playground_biometric_hw_availability_automatic_entry = 2131821167;

        public static final int playground_biometric_hw_availability_available_entry = 2131821168;

        public static final int playground_biometric_hw_availability_not_available_entry = 2131821169;

        public static final int playground_pref_analytics_editable = 2131821170;

        public static final int playground_pref_ask_for_PIN = 2131821171;

        public static final int playground_pref_biometric_hw_availability = 2131821172;

        public static final int playground_pref_get_started_forced_pin = 2131821173;

        public static final int playground_pref_secure_display = 2131821174;

        public static final int playground_pref_server_settings_adding_servers = 2131821175;

        public static final int playground_pref_server_settings_authorized_user = 2131821176;

        public static final int playground_pref_server_settings_basic_servers = 2131821177;

        public static final int playground_pref_server_settings_custom_actions = 2131821178;

        public static final int playground_pref_server_settings_mdm_servers = 2131821179;

        public static final int playground_pref_server_settings_show_clear_data = 2131821180;

        public static final int playground_pref_theme = 2131821181;

        public static final int playground_pref_user_details_custom_actions = 2131821182;

        public static final int playground_pref_user_details_show_analytics = 2131821183;

        public static final int pleaseEnablePasscode = 2131821184;

        public static final int pleaseRetry = 2131821185;

        public static final int postalCode = 2131821186;

        public static final int preferences_general_key = 2131821188;

        public static final int price = 2131821189;

        public static final int priorities = 2131821190;

        public static final int priority = 2131821191;

        public static final int priorityDataSetup = 2131821193;

        public static final int problemPriority = 2131821194;

        public static final int proceed = 2131821195;

        public static final int productionOrder = 2131821196;

        public static final int productionOrders = 2131821197;

        public static final int project = 2131821198;

        public static final int projects = 2131821200;

        public static final int quantity = 2131821203;

        public static final int reasons = 2131821204;

        public static final int recordVideo = 2131821207;

        public static final int registerLocation = 2131821210;

        public static final int registerLocationAlert = 2131821211;

        public static final int reject = 2131821212;

        public static final int rejectionReason = 2131821214;

        public static final int rememberLogin = 2131821215;

        public static final int reminderDate = 2131821216;

        public static final int reminderTime = 2131821217;

        public static final int repairSite = 2131821218;

        public static final int requests = 2131821224;

        public static final int required = 2131821225;

        public static final int restrictions_pending = 2131821234;

        public static final int resume = 2131821235;

        public static final int save = 2131821236;

        public static final int saveAlertMessage = 2131821237;

        public static final int saved = 2131821239;

        public static final int scan = 2131821240;

        public static final int scanQRCode = 2131821241;

        public static final int scanning = 2131821242;

        public static final int search = 2131821243;

        public static final int searchKey = 2131821244;

        public static final int selectAll = 2131821246;

        public static final int selectItem = 2131821248;

        public static final int selectPhotofromGallery = 2131821249;

        public static final int selectSite = 2131821251;

        public static final int select_serial_number = 2131821252;

        public static final int select_status = 2131821253;

        public static final int select_urgency = 2131821254;

        public static final int sendLog = 2131821255;

        public static final int sendingAttachments = 2131821256;

        public static final int sequence = 2131821257;

        public static final int serialNumber = 2131821258;

        public static final int serverAction = 2131821259;

        public static final int serverError = 2131821260;

        public static final int serverNotFound = 2131821261;

        public static final int serverUnavailable = 2131821262;

        public static final int server_config_unavailable = 2131821263;

        public static final int serviceEngineer = 2131821264;

        public static final int serviceNotFound = 2131821265;

        public static final int serviceOrder = 2131821266;

        public static final int serviceOrders = 2131821267;

        public static final int setProtectionFirst = 2131821269;

        public static final int settings = 2131821270;

        public static final int showAll = 2131821271;

        public static final int showConfirmationAlerts = 2131821272;

        public static final int showMessage = 2131821273;

        public static final int signOut = 2131821274;

        public static final int site = 2131821275;

        public static final int sites_not_impl = 2131821276;

        public static final int soldToBP = 2131821277;

        public static final int solution = 2131821279;

        public static final int start = 2131821281;

        public static final int startDate = 2131821282;

        public static final int startTime = 2131821283;

        public static final int state = 2131821285;

        public static final int states = 2131821286;

        public static final int status = 2131821287;

        public static final int statuses = 2131821289;

        public static final int stop = 2131821290;

        public static final int stopDebug = 2131821291;

        public static final int street = 2131821293;

        public static final int subject = 2131821294;

        public static final int subjectMessageMandatory = 2131821295;

        public static final int submit = 2131821296;

        public static final int submittedSuccessfully = 2131821298;

        public static final int successfullyCreated = 2131821299;

        public static final int supportDepartment = 2131821301;

        public static final int supportEngineer = 2131821302;

        public static final int syncAndProceed = 2131821304;

        public static final int syncBeforeSignOut = 2131821305;

        public static final int syncTestData = 2131821306;

        public static final int takePhoto = 2131821307;

        public static final int tapToOpen = 2131821308;

        public static final int task = 2131821309;

        public static final int threeCharacters = 2131821316;

        public static final int title = 2131821317;

        public static final int title_activity_maps = 2131821318;

        public static final int title_sites = 2131821319;

        public static final int to = 2131821320;

        public static final int total = 2131821321;

        public static final int unTrustedServer = 2131821322;

        public static final int undeterminedError = 2131821323;

        public static final int unexpected_data = 2131821324;

        public static final int unit = 2131821325;

        public static final int unrecognizedRequest = 2131821327;

        public static final int unsupportedVersion = 2131821328;

        public static final int untrustedCertificate = 2131821329;

        public static final int urgency = 2131821332;

        public static final int user = 2131821337;

        public static final int version = 2131821340;

        public static final int warehouse = 2131821341;

        public static final int warehouses = 2131821342;

        public static final int warning = 2131821343;

        public static final int website = 2131821344;

        public static final int week = 2131821345;

        public static final int workCenters = 2131821346;

        public static final int workOrder = 2131821348;

        public static final int workOrders = 2131821349;

        public static final int work_center = 2131821350;

        public static final int yes = 2131821352;

        public static final int youAreHere = 2131821353;
    }

    public static final class style {
        private style() {}

        public static final int ActionButtonStyle = 2131886080;

        public static final int ActionButtonStyle_1 = 2131886081;

        public static final int ActivityTheme = 2131886082;

        public static final int AlertDialogCustom = 2131886085;

        public static final int AppTheme = 2131886092;

        public static final int AppTheme_AppBarOverlay = 2131886093;

        public static final int AppTheme_NoActionBar = 2131886095;

        public static final int AppTheme_PopupOverlay = 2131886096;

        public static final int Attachments_Text_Style = 2131886097;

        public static final int BlackAppTheme = 2131886316;

        public static final int CUIDialogFragment_SohoXI = 2131886320;

        public static final int ChartOptionsStyle = 2131886331;

        public static final int Field_style = 2131886334;

        public static final int Field_style_Days = 2131886335;

        public static final int GreenText = 2131886336;

        public static final int HeadingsDataTextStyle = 2131886337;

        public static final int HeadingsTextStyle = 2131886338;

        public static final int LayoutWrapMatchStyle = 2131886340;

        public static final int LinearLayoutMarginStyle = 2131886341;

        public static final int LinearLayout_content = 2131886342;

        public static final int ListItemChild_Style1 = 2131886343;

        public static final int ListItemChild_Style2 = 2131886344;

        public static final int ListItemChild_Style3 = 2131886345;

        public static final int ListItem_4 = 2131886346;

        public static final int NameAndCompanyHeadingStyle = 2131886357;

        public static final int NameAndCompanyValueTextStyle = 2131886358;

        public static final int RightAlignDialogButtons = 2131886405;

        public static final int SideHeadingTextStyle_2 = 2131886446;

        public static final int SpinnerTheme = 2131886463;

        public static final int SplashTheme = 2131886464;

        public static final int TextStyle = 2131886565;

        public static final int TextView_style = 2131886567;

        public static final int TextView_style_Days = 2131886568;

        public static final int Theme_AppBarOverlay = 2131886569;

        public static final int Theme_BaseApp = 2131886592;

        public static final int Theme_BaseApp_AlertDialogTheme = 2131886593;

        public static final int Theme_BaseApp_AlertDialogTheme_Button = 2131886594;

        public static final int Theme_BaseApp_NoActionBar = 2131886595;

        public static final int Theme_BaseApp_Splash = 2131886596;

        public static final int Theme_PopupOverlay = 2131886652;

        public static final int Theme_SohoXI = 2131886653;

        public static final int Theme_Transparent = 2131886654;

        public static final int ToolBarChildsLayoutStyle = 2131886705;

        public static final int ToolBarLayoutStyle = 2131886706;

        public static final int ToolBarTextSize = 2131886707;

        public static final int ToolBar_style = 2131886708;

        public static final int TotalHoursTextStyle = 2131886710;

        public static final int TranslucentTheme = 2131886711;

        public static final int UnderlineStyle = 2131886712;

        public static final int Widget_Button = 2131886786;

        public static final int Widget_Checkbox = 2131886787;

        public static final int Widget_TextInputLayout = 2131886916;

        public static final int buttons_layout = 2131886917;

        public static final int days_style = 2131886918;

        public static final int editTextNotes = 2131886920;

        public static final int editTextNotes_layout = 2131886921;

        public static final int editTextNotes_layout_viewMode = 2131886922;

        public static final int editText_icon = 2131886924;

        public static final int editText_icon_timepicker = 2131886925;

        public static final int editText_layout = 2131886926;

        public static final int editText_noIcon = 2131886927;

        public static final int mainScreenDescription = 2131886932;

        public static final int mainScreenHours = 2131886933;

        public static final int mainScreenTitle = 2131886934;

        public static final int originSelectionCheckBox = 2131886936;

        public static final int startDate = 2131886937;

        public static final int taskTitle = 2131886938;
    }
}
