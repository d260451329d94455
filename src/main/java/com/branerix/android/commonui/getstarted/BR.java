/*
 * Integer ids for the data-binding variables and observable properties that generated binding
 * classes look up by number. The implementation class compares `viewModel` against the id passed
 * to `setVariable`, and compares `_all` against the field id reported when an observed LiveData
 * changes. Each name has its own id, so near-duplicates such as `viewModel` and `viewmodel` are
 * unrelated as far as a binding is concerned.
 */
package com.branerix.android.commonui.getstarted;

public class BR {
  /**
   * Zero is the id reported when an observed object signals a general change rather than one named
   * property; the change handlers only mark a field dirty for this id.
   */
  public static final int _all = 0;

  public static final int addButtonListener = 1;

  public static final int address = 2;

  public static final int addressListViewModel = 3;

  public static final int addressListener = 4;

  public static final int appConstants = 5;

  public static final int appLogoDrawable = 6;

  public static final int appNameColor = 7;

  public static final int applicationName = 8;

  public static final int approverDept = 9;

  public static final int approverDeptViewModel = 10;

  public static final int args = 11;

  public static final int attachment = 12;

  public static final int baseClass = 13;

  public static final int baseSplashConfiguration = 14;

  public static final int bottomButtonDataArray = 15;

  public static final int catalogItemViewModel = 16;

  public static final int catalogViewModel = 17;

  public static final int category = 18;

  public static final int categoryViewModel = 19;

  public static final int clickListener = 20;

  public static final int company = 21;

  public static final int companyViewModel = 22;

  public static final int contextMenuClickListener = 23;

  public static final int converter = 24;

  public static final int data = 25;

  public static final int dateUtil = 26;

  public static final int dateUtils = 27;

  public static final int dependency = 28;

  public static final int dimension = 29;

  public static final int dragged = 30;

  public static final int editModeActivated = 31;

  public static final int enabled = 32;

  public static final int handler = 33;

  public static final int item = 34;

  public static final int listener = 35;

  public static final int productCatalog = 36;

  public static final int reqLinesLinesViewModel = 37;

  public static final int requisition = 38;

  public static final int requisitionLine = 39;

  public static final int requisitionLineMode = 40;

  public static final int requisitionLineViewModel = 41;

  public static final int requisitionTemplate = 42;

  public static final int requisitionTemplatesViewModel = 43;

  public static final int requisitionViewModel = 44;

  public static final int requisitionmode = 45;

  public static final int requsitionsListViewModel = 46;

  public static final int scaleAndOffset = 47;

  public static final int server = 48;

  public static final int serverClickListener = 49;

  public static final int serverLongClickListener = 50;

  public static final int settingsDetailsViewModel = 51;

  public static final int settingsModel = 52;

  public static final int userData = 53;

  public static final int videModel = 54;

  /**
   * The only id this package's `setVariable` accepts; a binding given 56 (`viewmodel`) instead
   * reports the variable as unset.
   */
  public static final int viewModel = 55;

  public static final int viewmodel = 56;
}
