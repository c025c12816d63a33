/*
 * Supplies fixed int values and int tables and does no work of its own. Two public nested holder
 * classes carry them: one holds a pair of large int constants, and the other holds a long run of
 * small int constants followed by thirty-three int arrays. Readers reach each value by qualified
 * static field access through a holder. The int fields are constant variables that javac copies
 * into each reader's compiled code. The arrays are created only when their holder class is first
 * initialized, and then all of them are built together in declaration order.
 */
package o;

/**
 * Declared final and with no constructor of its own, so Java gives it a public no-argument
 * constructor. An instance would carry nothing, because the only members are the two static nested
 * holders. Being final, it cannot be subclassed.
 */
public final class CurrentUserEntityCompanionio_realm_kotlin_fields23 {
  /**
   * Holds two int constants and nothing else. Its private constructor keeps code outside the
   * enclosing top-level class from creating an instance. Java still lets the outer class and the
   * sibling holder call it, because private access covers the whole top-level class body.
   */
  public static final class read {
    /**
     * Shares its simple name with an int array in the sibling holder. The two are unrelated fields
     * in different classes, so a reference must name the holder it means:
     * read.MediaBrowserCompatCustomActionResultReceiver yields this single int. As a static final
     * int with a literal initializer, its value is inlined into callers at compile time, so
     * editing it here changes nothing for them until they are recompiled.
     */
    public static final int MediaBrowserCompatCustomActionResultReceiver = 2131362950;

    /**
     * Named like its own class. Inside this holder, a bare read used in an expression resolves to
     * this int, because Java lets a variable obscure a type of the same name. From outside,
     * read.read gives the value. It is larger than the other constant here by 887.
     */
    public static final int read = 2131363837;

    /**
     * The empty body has no state to set up. Reading either constant never needs an instance and
     * never even initializes this class, since both are constant variables.
     */
    private read() {}
  }

  /**
   * Groups a long run of int constants followed by thirty-three int arrays. Each constant lies
   * between 0 and 123, and the constants are ordered by name in character-code order, so uppercase
   * names come before underscores and underscores before lowercase. Reading an int here does not
   * initialize the class. The first read of any array field does, and it builds every array in one
   * pass.
   */
  public static final class RemoteActionCompatParcelizer {
    /**
     * Values repeat across names: 64 is also held by onPause, onPictureInPictureModeChanged and
     * setSupportCheckMarkTintList. A value therefore cannot be mapped back to a single name, and
     * name order says nothing about value order.
     */
    public static final int AbsActionBarView = 64;

    /**
     * 4 is among the most repeated values in this holder. It is shared with SwitchCompat,
     * WrapContentElement, put, setDensity and several more. Case labels in one switch must differ,
     * so any two of these names as labels of the same switch are rejected by the compiler as
     * duplicate cases.
     */
    public static final int AbstractComposeView = 4;

    public static final int ActionBarBackgroundDrawable = 66;

    public static final int ActionBarContainer = 67;

    public static final int ActionBarContextView = 75;

    public static final int ActionBarOverlayLayout = 80;

    public static final int ActionBarOverlayLayoutNoSystemUiLayoutFlagView = 89;

    /**
     * Equal to Toolbar, indexOf and getSurface, among others. Names that look related carry no
     * matching numbers: ActionMenuView, for instance, holds 95. A value can never be inferred from
     * a neighbouring or similar name and must be read from its own declaration.
     */
    public static final int ActionMenuItemView = 18;

    public static final int ActionMenuPresenterOverflowMenuButton = 91;

    public static final int ActionMenuView = 95;

    public static final int ActivityChooserView = 104;

    public static final int ActivityChooserViewInnerLayout = 23;

    public static final int AdvancedSessionProcessorCallbackAdapter = 12;

    public static final int AdvancedSessionProcessorImageProcessorAdapter = 4;

    public static final int AdvancedSessionProcessorImageReferenceImplAdapter = 10;

    public static final int AdvancedSessionProcessorOutputSurfaceImplAdapter = 16;

    public static final int AdvancedSessionProcessorRequestAdapter = 13;

    public static final int AdvancedSessionProcessorRequestProcessorImplAdapter = 19;

    public static final int AdvancedSessionProcessorSessionProcessorImplCaptureCallbackAdapter = 29;

    public static final int AlertControllerRecycleListView = 92;

    public static final int AlertDialogLayout = 20;

    public static final int AndroidComposeView = 2;

    public static final int AndroidCompositionLocals_androidKt = 4;

    public static final int AndroidViewHolder = 3;

    public static final int AndroidViewsHandler = 6;

    public static final int AppCompatActivity = 93;

    /**
     * This field and the one below both hold 24 and sit side by side. Neighbours in this
     * name-ordered list need not differ, and a new constant can go at its name's place without
     * renumbering anything else.
     */
    public static final int AppCompatAutoCompleteTextView = 24;

    public static final int AppCompatBackgroundHelper = 24;

    public static final int AppCompatButton = 5;

    public static final int AppCompatCheckBox = 55;

    public static final int AppCompatCheckedTextView = 61;

    public static final int AppCompatCompoundButtonHelper = 67;

    /**
     * Zero, like many other names here. Zero is also the value every int field and array slot
     * holds before assignment, so a zero read from some variable cannot show whether it came from
     * this constant or was never set.
     */
    public static final int AppCompatDelegateImplListMenuDecorView = 0;

    public static final int AppCompatDialogFragment = 16;

    public static final int AppCompatEditText = 66;

    public static final int AppCompatEmojiTextHelper = 80;

    public static final int AppCompatImageButton = 79;

    public static final int AppCompatImageHelper = 93;

    public static final int AppCompatImageView = 92;

    public static final int AppCompatMultiAutoCompleteTextView = 96;

    public static final int AppCompatRadioButton = 98;

    public static final int AppCompatRatingBar = 95;

    public static final int AppCompatSeekBar = 97;

    public static final int AppCompatSpinner = 94;

    public static final int AppCompatTextHelper = 106;

    public static final int AppCompatTextView = 107;

    public static final int AppCompatToggleButton = 118;

    public static final int AppendedSemanticsElement = 2;

    public static final int BackEventCompat = 1;

    public static final int BackgroundElement = 0;

    public static final int BorderModifierNodeElement = 3;

    public static final int BringIntoViewRequesterElement = 8;

    public static final int BrowserActionsFallbackMenuView = 15;

    public static final int ButtonBarLayout = 120;

    public static final int Camera2ConfigDefaultProvider = 13;

    public static final int CardView = 71;

    public static final int CardViewDelegate = 7;

    public static final int CardViewImpl = 0;

    public static final int ClearAndSetSemanticsElement = 1;

    public static final int ClickableElement = 1;

    public static final int ComposeView = 2;

    /**
     * The largest int value in this holder. It equals the last valid index of the longest array
     * below, whose 124 entries occupy positions 0 through 123. Every constant here is therefore
     * within range for that array, but not for the shorter ones; 123 would overrun the 115-entry
     * table, for example.
     */
    public static final int ContentFrameLayout = 123;

    public static final int DragAndDropModifierOnDragListenermodifier1 = 10;

    public static final int DraggableElement = 9;

    public static final int DrawBehindElement = 11;

    public static final int DrawWithCacheElement = 14;

    public static final int DrawWithContentElement = 16;

    public static final int DrawableWrapperCompat = 19;

    public static final int DrawerArrowDrawable = 14;

    public static final int DropDownListView = 2;

    public static final int DropDownListViewGateKeeperDrawable = 4;

    public static final int EmptySemanticsElement = 0;

    public static final int EnterExitTransitionElement = 2;

    public static final int ExpandedMenuView = 30;

    public static final int ExtensionsManager1 = 11;

    public static final int ExtensionsManager2 = 7;

    public static final int ExtensionsManagerExtensionsAvailability = 9;

    public static final int ExtensionsManagerExternalSyntheticLambda0 = 3;

    public static final int ExtensionsManagerExternalSyntheticLambda1 = 2;

    public static final int FillElement = 0;

    public static final int FitWindowsFrameLayout = 3;

    public static final int FitWindowsLinearLayout = 10;

    public static final int FocusChangedElement = 18;

    public static final int FocusOwnerImplmodifier1 = 17;

    public static final int FocusRequesterElement = 15;

    public static final int FocusTargetNodeFocusTargetElement = 4;

    public static final int FocusableElement = 5;

    public static final int FocusableKtFocusableInNonTouchModeElement1 = 6;

    public static final int ForceUpdateElement = 7;

    public static final int GraphicsLayerElement = 1;

    public static final int HoverableElement = 4;

    public static final int IconCompatParcelizer = 1;

    public static final int ImageProcessingUtil = 0;

    /**
     * A plain int field; its name is in the field namespace, so it does not clash with a type of
     * the same simple name. Its value 91 is also held by ActionMenuPresenterOverflowMenuButton and
     * setSupportImageTintList.
     */
    public static final int Keep = 91;

    public static final int LinearLayoutCompat = 8;

    public static final int ListMenuItemView = 55;

    public static final int MagnifierElement = 8;

    public static final int MediaBrowserCompatItemReceiver = 6;

    public static final int MediaBrowserCompatMediaItem = 7;

    public static final int MediaBrowserCompatSearchResultReceiver = 5;

    public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 15;

    public static final int MediaDescriptionCompat = 8;

    public static final int MediaMetadataCompat = 9;

    public static final int MediaSessionCompatQueueItem = 22;

    public static final int MediaSessionCompatToken = 10;

    public static final int MenuBuilder = 57;

    public static final int MenuItemWrapperICSCollapsibleActionViewWrapper = 58;

    public static final int MenuPopupWindowMenuDropDownListView = 9;

    public static final int MenuView = 60;

    public static final int MinimumInteractiveModifier = 10;

    public static final int NestedScrollElement = 0;

    public static final int OnGloballyPositionedElement = 1;

    public static final int Owner = 8;

    public static final int PaddingElement = 1;

    public static final int PaddingValuesElement = 2;

    public static final int ParcelableVolumeInfo = 16;

    public static final int PlaybackStateCompat = 17;

    public static final int PlaybackStateCompatCustomAction = 0;

    public static final int PointerHoverIconModifierElement = 3;

    public static final int PreviewProcessor = 31;

    public static final int PreviewProcessor1 = 44;

    public static final int PreviewProcessorExternalSyntheticLambda0 = 39;

    public static final int PreviewProcessorOnCaptureResultCallback = 46;

    public static final int PreviewView = 65;

    /**
     * Named exactly like its enclosing holder. Inside this holder, a bare
     * RemoteActionCompatParcelizer used in an expression means this int, 4, because a variable
     * obscures a type of the same name. From outside, the qualified form
     * RemoteActionCompatParcelizer.RemoteActionCompatParcelizer reaches it.
     */
    public static final int RemoteActionCompatParcelizer = 4;

    public static final int RippleContainer = 6;

    public static final int RippleHostView = 12;

    public static final int RotaryInputElement = 0;

    public static final int RoundRectDrawable = 5;

    public static final int RoundRectDrawableWithShadow = 9;

    public static final int ScrollingLayoutElement = 7;

    public static final int ScrollingTabContainerView = 11;

    public static final int ScrollingTabContainerViewTabView = 13;

    public static final int SearchView = 9;

    public static final int SearchViewSearchAutoComplete = 0;

    public static final int SelectableTextAnnotatedStringElement = 7;

    public static final int SizeElement = 1;

    public static final int StillCaptureProcessor = 47;

    public static final int StillCaptureProcessor1 = 56;

    public static final int StillCaptureProcessorExternalSyntheticLambda0 = 60;

    public static final int StillCaptureProcessorExternalSyntheticLambda1 = 54;

    public static final int StillCaptureProcessorOnCaptureResultCallback = 61;

    public static final int SuspendPointerInputElement = 0;

    public static final int SwitchCompat = 4;

    public static final int TextAnnotatedStringElement = 5;

    public static final int TextStringSimpleElement = 9;

    public static final int TintTypedArray = 17;

    public static final int Toolbar = 18;

    public static final int UnprojectedRipple = 13;

    public static final int UnspecifiedConstraintsElement = 3;

    public static final int VerticalAlignElement = 0;

    public static final int ViewLayer = 9;

    public static final int ViewLayerContainer = 0;

    public static final int ViewStubCompat = 2;

    public static final int WrapContentElement = 4;

    public static final int __restrictedindexOfValue = 22;

    public static final int _init_lambda2 = 26;

    public static final int _init_lambda3 = 27;

    public static final int _init_lambda4 = 6;

    public static final int _init_lambda5 = 25;

    public static final int abortCaptures = 25;

    public static final int access001 = 68;

    public static final int access101 = 73;

    public static final int access201 = 4;

    public static final int accessaddObserverForBackInvoker = 3;

    public static final int accessensureViewModelStore = 29;

    public static final int accessgetReportFullyDrawnExecutorp = 33;

    public static final int accessonBackPresseds1027565324 = 32;

    public static final int addContentView = 41;

    public static final int addMenuProvider = 39;

    public static final int addObserverForBackInvoker = 31;

    public static final int addObserverForBackInvokerlambda7 = 30;

    public static final int addOnConfigurationChangedListener = 42;

    public static final int addOnContextAvailableListener = 43;

    public static final int addOnMultiWindowModeChangedListener = 40;

    public static final int addOnNewIntentListener = 44;

    public static final int addOnPictureInPictureModeChangedListener = 48;

    public static final int addOnTrimMemoryListener = 45;

    public static final int addOnUserLeaveHintListener = 47;

    public static final int attachBaseContext = 97;

    public static final int attachCompleter = 4;

    /**
     * Despite the name, a plain int; reading it clears nothing. Its value 1 is shared with size,
     * toString, containsValue and others.
     */
    public static final int clear = 1;

    public static final int clearCaptureResults = 45;

    public static final int close = 34;

    public static final int closeOptionsMenu = 96;

    public static final int containsAll = 10;

    public static final int containsKey = 11;

    public static final int containsValue = 1;

    public static final int createFullyDrawnExecutor = 36;

    public static final int decrement = 0;

    public static final int dispatchGetDisplayList = 3;

    public static final int dispatchKeyEvent = 101;

    public static final int drawableStateChanged = 6;

    public static final int ensureCapacity = 0;

    public static final int ensureViewModelStore = 35;

    /**
     * Fields and methods live in separate namespaces, so names borrowed from collection methods,
     * such as this one, get and keySet, declare ordinary ints and never act as methods. This one
     * holds 12, the same value as get and valueOf.
     */
    public static final int entrySet = 12;

    public static final int equalsSetHelper = 2;

    public static final int findViewById = 103;

    public static final int get = 12;

    public static final int getActivityResultRegistry = 46;

    public static final int getAutoSizeMaxTextSize = 0;

    public static final int getAutoSizeMinTextSize = 22;

    public static final int getAutoSizeStepGranularity = 3;

    public static final int getAutoSizeTextAvailableSizes = 21;

    public static final int getAutoSizeTextType = 20;

    public static final int getCameraDistancePx = 8;

    public static final int getCameraXConfig = 14;

    public static final int getCardBackgroundColor = 1;

    public static final int getCardElevation = 5;

    public static final int getConfigurationChangeObserver = 1;

    public static final int getContentPaddingBottom = 2;

    public static final int getContentPaddingLeft = 3;

    public static final int getContentPaddingRight = 1;

    public static final int getContentPaddingTop = 0;

    public static final int getCustomSelectionActionModeCallback = 16;

    public static final int getDefaultViewModelCreationExtras = 51;

    public static final int getDefaultViewModelProviderFactory = 53;

    public static final int getDelegate = 102;

    public static final int getDrawerToggleDelegate = 99;

    public static final int getEmojiTextViewHelper = 23;

    public static final int getFullyDrawnReporter = 49;

    public static final int getImageFormat = 17;

    public static final int getImplRequest = 2;

    public static final int getLastCustomNonConfigurationInstance = 52;

    public static final int getLastMatrixRecalculationAnimationTimeui_release = 0;

    public static final int getLayoutDelegateui_release = 10;

    public static final int getLifecycle = 50;

    public static final int getLifecycleOwner = 1;

    public static final int getLocalLifecycleOwner = 3;

    public static final int getMenuInflater = 100;

    public static final int getModifier = 2;

    public static final int getOnBackPressedDispatcher = 58;

    public static final int getOnBackPressedDispatcherannotations = 38;

    public static final int getOnDensityChangedui_release = 7;

    public static final int getOnModifierChangedui_release = 5;

    public static final int getOnRequestDisallowInterceptTouchEventui_release = 6;

    public static final int getOrDefault = 24;

    public static final int getOrDefaultInternal = 20;

    public static final int getParameters = 22;

    public static final int getPreventCornerOverlap = 2;

    public static final int getResetBlock = 14;

    public static final int getResources = 105;

    public static final int getSavedStateRegistry = 56;

    public static final int getSavedStateRegistryControllerannotations = 34;

    public static final int getSavedStateRegistryOwner = 8;

    public static final int getShowLayoutBounds = 6;

    public static final int getSize = 15;

    public static final int getSuperCaller = 71;

    public static final int getSupportActionBar = 107;

    public static final int getSupportBackgroundTintList = 19;

    public static final int getSupportBackgroundTintMode = 14;

    public static final int getSupportButtonTintList = 56;

    public static final int getSupportButtonTintMode = 54;

    public static final int getSupportCompoundDrawablesTintList = 15;

    public static final int getSupportCompoundDrawablesTintMode = 18;

    public static final int getSupportImageTintList = 81;

    public static final int getSupportImageTintMode = 82;

    public static final int getSupportParentActivityIntent = 106;

    public static final int getSurface = 18;

    public static final int getTargetOutputConfigIds = 23;

    public static final int getTemplateId = 24;

    public static final int getText = 69;

    public static final int getTextClassifier = 70;

    public static final int getUseCompatPadding = 6;

    public static final int getViewModelStore = 55;

    public static final int hasOverlappingRendering = 84;

    /**
     * A static field, so it neither overrides nor hides Object.hashCode(). A call with parentheses
     * still reaches the inherited method, while the bare name yields 23, the same value as
     * setTheme and getEmojiTextViewHelper.
     */
    public static final int hashCode = 23;

    public static final int increment = 9;

    public static final int indexOf = 18;

    public static final int indexOfKey = 3;

    public static final int indexOfNull = 19;

    public static final int initDelegate = 94;

    public static final int initEmojiKeyListener = 72;

    public static final int initViewTreeOwners = 98;

    public static final int initializeViewTreeOwners = 54;

    public static final int invalidateMenu = 57;

    public static final int invalidateOptionsMenu = 108;

    public static final int isEmojiCompatEnabled = 2;

    public static final int keyAt = 2;

    public static final int keySet = 14;

    public static final int lambdanew0androidxcameraextensionsinternalsessionprocessorStillCaptureProcessor = 50;

    public static final int lambdastart0androidxcameraextensionsinternalsessionprocessorPreviewProcessor = 32;

    public static final int lambdastartCapture1androidxcameraextensionsinternalsessionprocessorStillCaptureProcessor = 53;

    public static final int menuHostHelperlambda0 = 37;

    public static final int nativeConvertAndroid420ToABGR = 20;

    public static final int nativeCopyBetweenByteBufferAndBitmap = 18;

    public static final int nativeRotateYUV = 1;

    public static final int nativeShiftPixel = 5;

    public static final int nativeWriteJpegToSurface = 6;

    public static final int notifyCaptureResult = 42;

    public static final int notifyImage = 43;

    public static final int onActivityResult = 62;

    public static final int onBackPressed = 60;

    public static final int onCaptureBufferLost = 8;

    public static final int onCaptureCompleted = 6;

    public static final int onCaptureProcessProgressed = 38;

    public static final int onCaptureProcessStarted = 33;

    public static final int onCaptureProgressed = 3;

    public static final int onCaptureResult = 48;

    public static final int onCaptureSequenceAborted = 1;

    public static final int onCaptureSequenceCompleted = 7;

    public static final int onCaptureStarted = 5;

    public static final int onCompleted = 67;

    public static final int onConfigurationChanged = 59;

    public static final int onContentChanged = 104;

    public static final int onCreate = 63;

    public static final int onCreateInputConnection = 74;

    public static final int onCreatePanelMenu = 61;

    public static final int onCreateSupportNavigateUpTaskStack = 111;

    public static final int onDestroy = 113;

    public static final int onDetachedFromWindow = 75;

    public static final int onDragEvent = 76;

    /**
     * 66 is shared with onMenuItemSelected, AppCompatEditText and ActionBarBackgroundDrawable. A
     * comparison against this value alone is true for all four names.
     */
    public static final int onError = 66;

    public static final int onFailure = 10;

    public static final int onImageAvailable = 55;

    public static final int onImageReferenceIncoming = 40;

    public static final int onInitializeAccessibilityEvent = 28;

    public static final int onInitializeAccessibilityNodeInfo = 17;

    public static final int onKeyDown = 112;

    public static final int onLayout = 29;

    public static final int onLocalesChanged = 109;

    public static final int onMeasure = 3;

    public static final int onMenuItemSelected = 66;

    public static final int onMenuOpened = 110;

    public static final int onMultiWindowModeChanged = 67;

    public static final int onNewIntent = 68;

    public static final int onNextImageAvailable = 11;

    public static final int onNightModeChanged = 114;

    public static final int onPanelClosed = 65;

    public static final int onPause = 64;

    public static final int onPictureInPictureModeChanged = 64;

    public static final int onPostCreate = 0;

    public static final int onPostResume = 2;

    public static final int onPreparePanel = 70;

    public static final int onPrepareSupportNavigateUpTaskStack = 1;

    public static final int onReceiveContent = 77;

    public static final int onRequestPermissionsResult = 71;

    public static final int onResume = 62;

    public static final int onRetainCustomNonConfigurationInstance = 72;

    public static final int onRetainNonConfigurationInstance = 73;

    public static final int onSaveInstanceState = 69;

    public static final int onStop = 3;

    public static final int onSuccess = 8;

    public static final int onSupportActionModeFinished = 0;

    public static final int onSupportActionModeStarted = 1;

    public static final int onTextChanged = 25;

    public static final int onTextContextMenuItem = 78;

    public static final int onTitleChanged = 26;

    public static final int onTrimMemory = 75;

    public static final int onUserLeaveHint = 77;

    public static final int onWindowStartingSupportActionMode = 4;

    public static final int openOptionsMenu = 8;

    public static final int peekAvailableContext = 76;

    public static final int performMenuItemShortcut = 95;

    public static final int put = 4;

    public static final int putAll = 13;

    public static final int putIfAbsent = 5;

    public static final int r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI = 14;

    public static final int r8lambda7aKmqYuIF_m7fi95T1aOJxSNE = 5;

    public static final int r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0 = 19;

    public static final int r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs = 4;

    public static final int r8lambdaTBM3L3VS_9NHmoEBNDr8MKJejY8 = 18;

    public static final int r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI = 2;

    /**
     * Holds 2 and shares its name with the sibling holder class. RemoteActionCompatParcelizer.read
     * is this int, whereas read on the enclosing class names the class with two large constants.
     * Inside this holder, a bare read in an expression means this field.
     */
    public static final int read = 2;

    public static final int registerForActivityResult = 78;

    public static final int remove = 16;

    public static final int removeAll = 15;

    public static final int removeMenuProvider = 74;

    public static final int removeOnConfigurationChangedListener = 83;

    public static final int removeOnContextAvailableListener = 81;

    public static final int removeOnMultiWindowModeChangedListener = 79;

    public static final int removeOnNewIntentListener = 82;

    public static final int removeOnPictureInPictureModeChangedListener = 80;

    public static final int removeOnTrimMemoryListener = 85;

    public static final int removeOnUserLeaveHintListener = 88;

    public static final int replace = 0;

    public static final int reportFullyDrawn = 87;

    public static final int retainAll = 17;

    public static final int setActionBarHideOffset = 81;

    public static final int setActionBarVisibilityCallback = 77;

    public static final int setActivityChooserModel = 102;

    /**
     * Holds 102, the same as setActivityChooserModel just above and getDelegate. Three names with
     * one value, so none of them can be told apart by value.
     */
    public static final int setAdapter = 102;

    public static final int setAllCaps = 32;

    public static final int setAllowStacking = 0;

    public static final int setAppSearchData = 8;

    public static final int setAttachListener = 122;

    public static final int setAutoSizeTextTypeUniformWithConfiguration = 31;

    public static final int setAutoSizeTextTypeUniformWithPresetSizes = 35;

    public static final int setAutoSizeTextTypeWithDefaults = 33;

    public static final int setBackInvokedCallbackEnabled = 4;

    public static final int setBackgroundDrawable = 22;

    public static final int setBackgroundResource = 15;

    public static final int setBaselineAlignedChildIndex = 7;

    public static final int setButtonDrawable = 63;

    public static final int setCameraDistancePx = 4;

    public static final int setCardBackgroundColor = 5;

    public static final int setCardElevation = 4;

    public static final int setCheckMarkDrawable = 59;

    public static final int setCheckable = 17;

    public static final int setChecked = 29;

    public static final int setCollapseContentDescription = 2;

    public static final int setCollapseIcon = 3;

    public static final int setCollapsible = 1;

    public static final int setCompoundDrawables = 16;

    public static final int setCompoundDrawablesRelative = 19;

    public static final int setCompoundDrawablesRelativeWithIntrinsicBounds = 109;

    public static final int setCompoundDrawablesWithIntrinsicBounds = 113;

    public static final int setConfigurationChangeObserver = 9;

    public static final int setContent = 7;

    public static final int setContentHeight = 59;

    public static final int setContentInsetEndWithActions = 0;

    public static final int setContentInsetStartWithNavigation = 8;

    public static final int setContentInsetsAbsolute = 9;

    public static final int setContentInsetsRelative = 6;

    public static final int setContentPadding = 7;

    public static final int setContentView = 86;

    public static final int setController = 69;

    public static final int setCustomSelectionActionModeCallback = 17;

    public static final int setCustomView = 74;

    public static final int setDecorPadding = 1;

    public static final int setDefaultActionButtonContentDescription = 28;

    public static final int setDensity = 4;

    public static final int setDividerDrawable = 9;

    public static final int setDividerPadding = 0;

    public static final int setDropDownBackgroundResource = 18;

    public static final int setDropDownHorizontalOffset = 99;

    public static final int setDropDownVerticalOffset = 101;

    public static final int setDropDownWidth = 100;

    public static final int setEmojiCompatEnabled = 27;

    public static final int setExpandActivityOverflowButtonContentDescription = 15;

    public static final int setExpandActivityOverflowButtonDrawable = 107;

    public static final int setExpandedActionViewsExclusive = 96;

    public static final int setExpandedFormat = 25;

    public static final int setFilters = 30;

    public static final int setFirstBaselineToTopHeight = 111;

    public static final int setForceShowIcon = 54;

    public static final int setFrameUpdateListener = 68;

    public static final int setGravity = 5;

    public static final int setGroupDividerEnabled = 56;

    public static final int setHasDecor = 89;

    public static final int setHasNonEmbeddedTabs = 79;

    public static final int setHideOnContentScrollEnabled = 78;

    public static final int setHorizontalGravity = 3;

    public static final int setHoverListener = 8;

    public static final int setIcon = 28;

    public static final int setIconified = 5;

    public static final int setIconifiedByDefault = 11;

    public static final int setImageBitmap = 88;

    public static final int setImageDrawable = 85;

    public static final int setImageLevel = 87;

    public static final int setImageProcessor = 30;

    public static final int setImageResource = 86;

    public static final int setImageURI = 90;

    public static final int setImeOptions = 7;

    public static final int setImplementationMode = 0;

    public static final int setInflatedId = 11;

    public static final int setInputType = 1;

    public static final int setItemInvoker = 2;

    public static final int setJpegQuality = 52;

    public static final int setKeyListener = 1;

    public static final int setLastBaselineToBottomHeight = 116;

    public static final int setLastMatrixRecalculationAnimationTimeui_release = 11;

    public static final int setLayoutInflater = 10;

    public static final int setLayoutResource = 1;

    public static final int setLifecycleOwner = 11;

    public static final int setLineHeight = 114;

    public static final int setLogo = 83;

    public static final int setLogoDescription = 7;

    public static final int setMaxCardElevation = 8;

    public static final int setMaxWidth = 3;

    public static final int setMeasureWithLargestChildEnabled = 2;

    public static final int setMenu = 85;

    public static final int setMenuCallbacks = 98;

    public static final int setMenuPrepared = 88;

    public static final int setMinimumHeight = 0;

    public static final int setMinimumWidth = 1;

    public static final int setModifier = 13;

    public static final int setNavigationContentDescription = 5;

    public static final int setNavigationIcon = 11;

    public static final int setNavigationOnClickListener = 9;

    public static final int setOnCloseListener = 6;

    public static final int setOnDensityChangedui_release = 12;

    public static final int setOnDismissListener = 106;

    public static final int setOnFitSystemWindowsListener = 6;

    public static final int setOnInflateListener = 17;

    public static final int setOnMenuItemClickListener = 97;

    public static final int setOnModifierChangedui_release = 9;

    public static final int setOnQueryTextFocusChangeListener = 4;

    public static final int setOnQueryTextListener = 2;

    public static final int setOnRequestDisallowInterceptTouchEventui_release = 10;

    public static final int setOnSearchClickListener = 15;

    public static final int setOnSuggestionListener = 10;

    public static final int setOnViewTreeOwnersAvailable = 5;

    public static final int setOrientation = 4;

    public static final int setOverflowIcon = 100;

    public static final int setOverflowReserved = 101;

    public static final int setOverlayMode = 82;

    public static final int setPadding = 33;

    public static final int setParentCompositionContext = 3;

    public static final int setPopupBackgroundDrawable = 104;

    public static final int setPopupBackgroundResource = 105;

    public static final int setPopupCallback = 32;

    public static final int setPopupTheme = 103;

    public static final int setPrecomputedText = 112;

    public static final int setPresenter = 105;

    public static final int setPrimaryBackground = 70;

    public static final int setPrompt = 108;

    public static final int setProvider = 21;

    public static final int setQuery = 12;

    public static final int setQueryHint = 13;

    public static final int setQueryRefinementEnabled = 14;

    public static final int setRadius = 3;

    public static final int setRepeating = 26;

    public static final int setRotationDegrees = 49;

    public static final int setSavedStateRegistryOwner = 0;

    public static final int setSearchableInfo = 9;

    public static final int setSelected = 12;

    public static final int setSelector = 5;

    public static final int setShortcut = 34;

    public static final int setShowDividers = 7;

    public static final int setShowLayoutBounds = 5;

    public static final int setShowText = 5;

    public static final int setShowingForActionMode = 87;

    public static final int setSplitBackground = 69;

    public static final int setSplitTrack = 6;

    public static final int setStackedBackground = 71;

    public static final int setSubmitButtonEnabled = 18;

    public static final int setSubtitle = 72;

    public static final int setSubtitleTextAppearance = 10;

    public static final int setSuggestionsAdapter = 17;

    public static final int setSupportActionBar = 13;

    public static final int setSupportAllCaps = 57;

    public static final int setSupportBackgroundTintList = 26;

    public static final int setSupportBackgroundTintMode = 8;

    public static final int setSupportButtonTintList = 62;

    public static final int setSupportButtonTintMode = 60;

    public static final int setSupportCheckMarkTintList = 64;

    public static final int setSupportCheckMarkTintMode = 65;

    public static final int setSupportCompoundDrawablesTintList = 4;

    public static final int setSupportCompoundDrawablesTintMode = 13;

    public static final int setSupportImageTintList = 91;

    public static final int setSupportImageTintMode = 89;

    public static final int setSupportProgress = 1;

    public static final int setSupportProgressBarIndeterminate = 24;

    public static final int setSupportProgressBarIndeterminateVisibility = 7;

    public static final int setSupportProgressBarVisibility = 5;

    public static final int setSwitchMinWidth = 7;

    public static final int setSwitchPadding = 3;

    public static final int setSwitchTextAppearance = 2;

    public static final int setSwitchTypeface = 1;

    public static final int setTabContainer = 68;

    public static final int setTabSelected = 0;

    public static final int setTextAppearance = 7;

    public static final int setTextClassifier = 83;

    public static final int setTextFuture = 117;

    public static final int setTextMetricsParamsCompat = 119;

    public static final int setTextOff = 10;

    public static final int setTextOn = 11;

    public static final int setTextSize = 58;

    public static final int setTheme = 23;

    public static final int setThumbDrawable = 8;

    public static final int setThumbResource = 16;

    public static final int setThumbTextPadding = 14;

    public static final int setThumbTintList = 13;

    public static final int setThumbTintMode = 12;

    public static final int setTitle = 31;

    public static final int setTitleMargin = 0;

    public static final int setTitleMarginBottom = 3;

    public static final int setTitleMarginEnd = 7;

    public static final int setTitleMarginStart = 6;

    public static final int setTitleMarginTop = 4;

    public static final int setTitleOptional = 76;

    public static final int setTitleTextAppearance = 5;

    public static final int setTitleTextColor = 8;

    public static final int setTrackDrawable = 15;

    public static final int setTrackResource = 20;

    public static final int setTrackTintList = 19;

    public static final int setTransitionGroup = 0;

    public static final int setTransitioning = 73;

    public static final int setTypeface = 121;

    public static final int setUiOptions = 94;

    public static final int setUseCompatPadding = 4;

    public static final int setValueAt = 0;

    public static final int setVerticalGravity = 10;

    public static final int setViewCompositionStrategy = 1;

    public static final int setVisibility = 65;

    public static final int setWeightSum = 6;

    public static final int setWindowCallback = 90;

    public static final int setWindowTitle = 92;

    /**
     * The literal 1, like toString and clear, and not a count of anything declared here. Only two
     * arrays below, LayoutIdElement and getUpdateBlock, happen to have a length of one.
     */
    public static final int size = 1;

    public static final int start = 41;

    public static final int startActivityForResult = 84;

    public static final int startCapture = 51;

    public static final int startIntentSenderForResult = 90;

    public static final int startSupportActionMode = 6;

    public static final int stopRepeating = 27;

    public static final int submit = 28;

    public static final int supportInvalidateOptionsMenu = 21;

    public static final int supportNavigateUpTo = 3;

    public static final int supportRequestWindowFeature = 20;

    public static final int supportShouldUpRecreateTask = 22;

    public static final int toString = 1;

    public static final int valueAt = 2;

    /**
     * Named like a static factory but holds 12. A call such as valueOf(x) on this holder does not
     * compile, since no method of that name is declared or inherited here.
     */
    public static final int valueOf = 12;

    /**
     * The last of the int constants; every later declaration is an array. The arrays are not
     * constant variables, so they are read at run time from the holder rather than inlined into
     * callers.
     */
    public static final int write = 3;

    /**
     * Eleven values, each one more than the one before, so the whole table is a single unbroken
     * run. Its name repeats the int field in the other holder, and the two share nothing beyond
     * that. In this array and every other one below, values rise strictly from first entry to
     * last. Adding a value in the middle moves every later entry up one position.
     */
    public static final int[] MediaBrowserCompatCustomActionResultReceiver = new int[] {
              2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 
              2130968752, 2130968753, 2130968754
            };

    /**
     * The longest table: 124 entries at positions 0 to 123, in strictly rising order. The first 27
     * values are below 17,000,000 and the other 97 are above 2,130,000,000, so every lower-band
     * value comes before every upper-band one. It has long consecutive stretches, such as
     * 2130969265 through 2130969310 with no gap.
     */
    public static final int[] MediaSessionCompatResultReceiverWrapper = new int[] {
              16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 
              16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 
              16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968626, 2130968630, 2130968681, 
              2130968682, 2130968683, 2130968757, 2130968898, 2130968899, 2130969012, 2130969115, 2130969116, 2130969117, 2130969118, 
              2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969129, 
              2130969130, 2130969131, 2130969132, 2130969133, 2130969154, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 
              2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 
              2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 
              2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 
              2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 
              2130969310, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 
              2130969323, 2130969328, 2130969475, 2130969476, 2130969527, 2130969535, 2130969570, 2130969593, 2130969594, 2130969595, 
              2130969927, 2130969929, 2130969931, 2130969950
            };

    /**
     * 115 entries, positions 0 to 114: 25 lower-band values, then 90 upper-band ones. It agrees
     * with the 124-entry table above only at position 0, which holds 16842948 in both. At position
     * 1 this one holds 16842965 and the other holds 16842960, so a position taken from one does
     * not find the same value in the other.
     */
    public static final int[] RatingCompat = new int[] {
              16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 
              16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 
              16843701, 16843702, 16843840, 16844091, 16844092, 2130968681, 2130968682, 2130968683, 2130968757, 2130968796, 
              2130968797, 2130968798, 2130968799, 2130968800, 2130968895, 2130968898, 2130968899, 2130969115, 2130969116, 2130969117, 
              2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 
              2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969154, 2130969257, 2130969265, 2130969266, 2130969267, 
              2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 
              2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 
              2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 
              2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 
              2130969308, 2130969309, 2130969310, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 
              2130969319, 2130969320, 2130969323, 2130969324, 2130969328
            };

    /**
     * Four consecutive values, 2130969605 to 2130969608, at positions 0 to 3.
     */
    public static final int[] onStart = new int[] {
              2130969605, 2130969606, 2130969607, 2130969608
            };

    /**
     * Two values far apart. Positions 0 and 1 are the only valid ones, and reading position 2
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] onSupportContentChanged = new int[] {
              2130968901, 2130969539
            };

    /**
     * 108 entries. Its first 34 values match the first 34 of the 124-entry table exactly. At
     * position 34 this one holds 2130969012 while the other holds 2130968899, and from there the
     * same value can sit at different positions in the two. Both still end with the same four
     * values, 2130969927 through 2130969950.
     */
    public static final int[] onSupportNavigateUp = new int[] {
              16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 
              16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 
              16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968626, 2130968630, 2130968681, 
              2130968682, 2130968683, 2130968757, 2130968898, 2130969012, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 
              2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969129, 2130969130, 
              2130969131, 2130969132, 2130969133, 2130969154, 2130969265, 2130969266, 2130969267, 2130969271, 2130969275, 2130969276, 
              2130969277, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 
              2130969289, 2130969290, 2130969291, 2130969294, 2130969299, 2130969300, 2130969303, 2130969304, 2130969305, 2130969306, 
              2130969307, 2130969308, 2130969309, 2130969310, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 
              2130969318, 2130969319, 2130969320, 2130969323, 2130969328, 2130969475, 2130969476, 2130969477, 2130969527, 2130969535, 
              2130969570, 2130969593, 2130969594, 2130969595, 2130969927, 2130969929, 2130969931, 2130969950
            };

    /**
     * 122 entries, 29 below 17,000,000 and 93 above. It matches the 124-entry table up to position
     * 12. Here 16843189 and 16843190 are inserted at positions 13 and 14, so 16843551, which sits
     * at position 13 in that table, sits at position 15 here.
     */
    public static final int[] setInitialActivityCount = new int[] {
              16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 
              16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 
              16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968626, 
              2130968630, 2130968681, 2130968682, 2130968683, 2130968757, 2130968894, 2130968898, 2130968899, 2130968985, 2130969012, 
              2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 
              2130969125, 2130969126, 2130969127, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969154, 2130969265, 
              2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 
              2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969284, 2130969285, 2130969286, 
              2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 
              2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969307, 
              2130969308, 2130969309, 2130969310, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 
              2130969319, 2130969320, 2130969323, 2130969328, 2130969475, 2130969476, 2130969527, 2130969535, 2130969570, 2130969595, 
              2130969929, 2130969931
            };

    /**
     * Eleven values. The run 2130968944 to 2130968953 skips 2130968950, so position 6 holds
     * 2130968949 and position 7 holds 2130968951. The last entry, 2130969422, stands well apart
     * from the rest.
     */
    public static final int[] DialogTitle = new int[] {
              2130968638, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968951, 
              2130968952, 2130968953, 2130969422
            };

    /**
     * Fourteen values, all in the upper band. Positions 5 to 8 hold the consecutive run 2130969191
     * to 2130969194, and position 13 holds the largest, 2130969953.
     */
    public static final int[] setBaselineAligned = new int[] {
              2130968625, 2130968696, 2130968718, 2130968917, 2130968938, 2130969191, 2130969192, 2130969193, 
              2130969194, 2130969506, 2130969618, 2130969619, 2130969620, 2130969953
            };

    /**
     * Nineteen values: twelve in the lower band, then seven in the upper. Positions 0 to 9 hold
     * the consecutive run 16843551 to 16843560.
     */
    public static final int[] setAllowCollapse = new int[] {
              16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 
              16843770, 16843840, 2130968943, 2130969149, 2130969475, 2130969477, 2130969927, 2130969929, 2130969931
            };

    /**
     * Twenty-one values. Its first 16 match the first 16 of the setSubtitleTextColor table
     * exactly. The last five here run from 2130969955 to 2130969959, while that table's last five
     * run one lower, from 2130969954 to 2130969958. At position 16 this one holds 2130969955 and
     * that one holds 2130969954.
     */
    public static final int[] setThreshold = new int[] {
              16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 
              2130968943, 2130969149, 2130969475, 2130969477, 2130969929, 2130969931, 2130969955, 2130969956, 2130969957, 2130969958, 
              2130969959
            };

    /**
     * Twelve values, all in the upper band. Positions 6 to 9 hold the consecutive run 2130969529
     * to 2130969532.
     */
    public static final int[] setTrackTintMode = new int[] {
              2130968943, 2130969012, 2130969149, 2130969245, 2130969477, 2130969527, 2130969529, 2130969530, 2130969531, 2130969532, 
              2130969692, 2130969929
            };

    /**
     * Same length as the setThreshold table, with the same first 16 values. It ends one lower, so
     * the value at each of positions 16 to 20 is smaller by one than at the same position there.
     */
    public static final int[] setSubtitleTextColor = new int[] {
              16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 
              2130968943, 2130969149, 2130969475, 2130969477, 2130969929, 2130969931, 2130969954, 2130969955, 2130969956, 2130969957, 
              2130969958
            };

    /**
     * This holder is a class, not an enum, so there is no generated values() method. The name
     * refers only to this array, whose length is 13. It contains four short consecutive runs:
     * 2130969477 to 2130969479, 2130969499 to 2130969500, 2130969933 to 2130969935, and 2130969947
     * to 2130969949.
     */
    public static final int[] values = new int[] {
              2130969149, 2130969477, 2130969478, 2130969479, 2130969497, 2130969499, 2130969500, 2130969933, 2130969934, 2130969935, 
              2130969947, 2130969948, 2130969949
            };

    /**
     * Seventy-six values: nine in the lower band, then sixty-seven in the upper. The long run
     * starting at 2130969265 skips 2130969299, so position 49 holds 2130969298 and position 50
     * holds 2130969300.
     */
    public static final int[] onCaptureFailed = new int[] {
              16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968681, 
              2130968682, 2130968683, 2130968757, 2130968898, 2130968899, 2130969154, 2130969265, 2130969266, 2130969267, 2130969268, 
              2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 
              2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 
              2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 
              2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 
              2130969310, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 
              2130969323, 2130969328, 2130969410, 2130969416, 2130969424, 2130969428
            };

    /**
     * Six consecutive values, 2130969429 to 2130969434, at positions 0 to 5.
     */
    public static final int[] setScaleType = new int[] {
              2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434
            };

    /**
     * Ten values, all in the upper band. Positions 6 to 8 hold the consecutive run 2130969593 to
     * 2130969595.
     */
    public static final int[] getMaxCardElevation = new int[] {
              2130968626, 2130968630, 2130969012, 2130969474, 2130969476, 2130969527, 2130969593, 2130969594, 
              2130969595, 2130969929
            };

    /**
     * Eight consecutive values, so position i holds 2130969464 plus i for i from 0 to 7. For
     * example, position 7 holds 2130969471.
     */
    public static final int[] getRadius = new int[] {
              2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471
            };

    /**
     * Two values three apart, 2130969498 and 2130969501. The two values between them appear in the
     * values table, not here.
     */
    public static final int[] setPaddingRelative = new int[] {
              2130969498, 2130969501
            };

    /**
     * Twenty-five values: nine in the lower band, then sixteen in the upper. Its first entry,
     * 16842901, is the smallest value in any table in this holder.
     */
    public static final int[] setPreventCornerOverlap = new int[] {
              16842901, 16842902, 16842903, 16842904, 16842927, 16843087, 16843108, 16843692, 16844085, 2130968697, 
              2130968698, 2130969621, 2130969829, 2130969830, 2130969831, 2130969832, 2130969833, 2130969847, 2130969848, 2130969849, 
              2130969850, 2130969852, 2130969853, 2130969854, 2130969855
            };

    /**
     * An array field named equals. The bare name yields this six-entry array, while a call with
     * parentheses still reaches the equals method inherited from Object, since fields and methods
     * do not clash.
     */
    public static final int[] equals = new int[] {
              2130968633, 2130968940, 2130969257, 2130969435, 2130969475, 2130969677
            };

    /**
     * Holds two values, so isEmpty.length is 2. The name performs no check of any kind.
     */
    public static final int[] isEmpty = new int[] {
              2130968977, 2130969258
            };

    /**
     * Three consecutive values, 2130969788 to 2130969790. Despite the name, nothing here removes
     * anything.
     */
    public static final int[] removeAt = new int[] {
              2130969788, 2130969789, 2130969790
            };

    /**
     * Two values far apart; only positions 0 and 1 are valid.
     */
    public static final int[] LayoutWeightElement = new int[] {
              2130968806, 2130969786
            };

    /**
     * Nineteen values, all in the upper band. Positions 11 to 15 hold the consecutive run
     * 2130969705 to 2130969709, and positions 16 to 18 hold 2130969910 to 2130969912.
     */
    public static final int[] ScrollableElement = new int[] {
              2130968640, 2130969009, 2130969010, 2130969011, 2130969332, 2130969406, 2130969415, 2130969480, 
              2130969489, 2130969503, 2130969617, 2130969705, 2130969706, 2130969707, 2130969708, 2130969709, 
              2130969910, 2130969911, 2130969912
            };

    /**
     * Five values: two in the lower band, then three in the upper, in rising order like every
     * table here.
     */
    public static final int[] PainterElement = new int[] {
              16842972, 16843551, 2130969299, 2130969475, 2130969950
            };

    /**
     * Two values, one from each band. Its second value, 2130968900, is also the first value of the
     * DrawChildContainer table.
     */
    public static final int[] KeyInputElement = new int[] {
              16842960, 2130968900
            };

    /**
     * A single value, so 0 is the only valid position and reading position 1 throws
     * ArrayIndexOutOfBoundsException. It is still an array, not an int constant, and is read at
     * run time rather than inlined.
     */
    public static final int[] LayoutIdElement = new int[] {
              2130968982
            };

    /**
     * Twelve values: eleven in the lower band and one in the upper. Its first eleven values equal
     * positions 1 to 11 of the setAllowCollapse table, so each shared value sits one position
     * lower here. For example, 16843552 is at position 0 here and at position 1 there.
     */
    public static final int[] LayoutElement = new int[] {
              16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 
              16843840, 2130969927
            };

    /**
     * Eleven values: 16842960 first, then ten from the upper band.
     */
    public static final int[] findViewByAccessibilityIdTraversal = new int[] {
              16842960, 2130968649, 2130968896, 2130968897, 2130969031, 2130969258, 2130969472, 2130969527, 2130969712, 2130969928, 
              2130969930
            };

    /**
     * Five values. The last four form the consecutive run 2130969610 to 2130969613.
     */
    public static final int[] DrawChildContainer = new int[] {
              2130968900, 2130969610, 2130969611, 2130969612, 2130969613
            };

    /**
     * Fifteen values: one in the lower band, then fourteen in the upper. It holds 2130968576 and
     * 2130968577, the smallest upper-band values of any table here.
     */
    public static final int[] getDensity = new int[] {
              16842960, 2130968576, 2130968577, 2130968805, 2130969031, 2130969186, 2130969187, 2130969472, 2130969477, 2130969502, 
              2130969527, 2130969637, 2130969928, 2130969937, 2130969946
            };

    /**
     * A single value, 2130968895, which also appears in the RatingCompat table. Only position 0 is
     * valid. This is the last declaration in the holder, so it is the last array built when the
     * holder is initialized.
     */
    public static final int[] getUpdateBlock = new int[] {
              2130968895
            };
  }
}
