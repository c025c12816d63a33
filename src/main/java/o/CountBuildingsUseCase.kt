/*
 * Renders a Compose screen that shows either an entry form with two text fields or a completion
 * card, depending on state.isDone. AddMaterialContent emits a full-width, vertically centred
 * column and hands off to FormContent or CompletedContent, which emit the text, fields, hint,
 * loading row and buttons. All three composables use the same change-flag protocol: each parameter
 * has a 3-bit slot in `changed`, the body is skipped when every slot reads "same", and the restart
 * scope calls the function again with remapped flags. The state object is only read here; edits
 * and submits leave through the callbacks.
 */
package o

import androidx.compose.runtime.internal.composableLambdaInstance


import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

object CountBuildingsUseCase {
    /**
     * Builds the screen root. dirty starts from `changed`, and for each parameter whose slot is
     * still 0 (uncertain) the composer is asked whether it changed. 4 means different and 2 means
     * same, placed at bit offsets 1, 4, 7, 10 and 13 for the five parameters.
     */
    @JvmStatic
    fun AddMaterialContent(state: AddMaterialUseCase, onFirstTextChange: Function1<String, Unit>, onSecondTextChange: Function1<String, Unit>, onSubmit: Function0<Unit>, onDone: Function0<Unit>, parentComposer: Composer, changed: Int) {
        var dirty: Int;
        var composer: Composer = parentComposer.startRestartGroup(662847552);
        // Mask 14 isolates bits 1..3, the slot of `state`. A nonzero slot means the caller already
        // supplied its status, so no comparison is needed.
        if ((changed and 14) == 0) {
            if (composer.changed(state)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty = dirty or changed;
        } else {
            dirty = changed;
        }
        if ((changed and 112) == 0) {
            dirty = dirty or (if (composer.changedInstance(onFirstTextChange)) 32 else 16);
        }
        if ((changed and 896) == 0) {
            dirty = dirty or (if (composer.changedInstance(onSecondTextChange)) 256 else 128);
        }
        if ((changed and 7168) == 0) {
            dirty = dirty or (if (composer.changedInstance(onSubmit)) 2048 else 1024);
        }
        if ((57344 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onDone)) 16384 else 8192);
        }
        // Skipping requires every slot to read "same" and bit 0 (force) to be clear:
        // 2+16+128+1024+8192 = 9362 under mask 46811. Any changed argument, or a composer that is
        // not skipping, runs the body.
        if ((46811 and dirty) != 9362 || !composer.skipping) {
            // start and end read the same dimension resource, so the horizontal padding is
            // symmetric. Top is a fixed 39 and bottom has its own resource.
            val start: Float = AllTaskEntityEntityFactory.dimension(2131165401, composer);
            val end: Float = AllTaskEntityEntityFactory.dimension(2131165401, composer);
            val top: Float = DpValue.raw(39.0f);
            val bottom: Float = AllTaskEntityEntityFactory.dimension(2131165366, composer);
            val paddedModifier: Modifier = SizeModifiers.fillWidth(AudioAttributesImpl.RemoteActionCompatParcelizer(Modifier.Companion, start, top, end, bottom));
            val columnModifier: Modifier = SizeModifiers.wrapContent(paddedModifier, OfflineInfoProvider.Companion.centerVertically(), 2);
            // Every start*Group below must be closed in reverse order by the matching end calls
            // further down. Mismatched pairs corrupt the composer's slot table.
            composer.startReplaceableGroup(-483455358);
            val arrangement: WrongNestedHierarchyViolation.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = WrongNestedHierarchyViolation.MediaBrowserCompatMediaItem();
            val measurePolicy: WorkflowDao = ColumnPolicies.measurePolicy(arrangement, OfflineInfoProvider.Companion.centerHorizontally(), composer);
            composer.startReplaceableGroup(-1323940314);
            val keyHash: Int = composer.compoundKeyHash;
            val locals: LocalValueMap = composer.currentCompositionLocalMap;
            val factory: Function0<UiNode> = UiNode.Companion.factory();
            val content = composableLambdaInstance(-1586257396, true, ModifierContent(columnModifier)) as Function3<Any?, Composer, Int, Any?>;
            // Node emission requires a NodeApplier. Any other applier fails with
            // IllegalStateException before a node is created.
            if (composer.applier !is NodeApplier) {
                throw IllegalStateException("Invalid applier");
            }
            composer.startReusableNode();
            // On first composition a new node is built from the factory. On recomposition the
            // existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, UiNode.Companion.setMeasurePolicy());
            NodeUpdater.set(composer, locals, UiNode.Companion.setLocals());
            val setKeyHash = UiNode.Companion.setKeyHash();
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered value, which avoids a redundant apply on every recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, setKeyHash);
            }
            // The content lambda runs after the node's measure policy, locals and key hash are
            // set, and before the children below are emitted.
            content.invoke(UpdaterScope(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The two branches use distinct group keys, so switching between done and form
            // replaces the subtree instead of matching it slot by slot.
            if (state.isDone) {
                composer.startReplaceableGroup(-640621813);
                // onDone's slot sits at bits 13..15. Shifting right by 12 and masking with 14
                // moves it to the first slot, so 16384 (different) becomes 4.
                CompletedContent(onDone, composer, (dirty shr 12) and 14);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-640532812);
                // FormContent takes the first four parameters in the same order, so their slots
                // (bits 1..12) pass through unchanged.
                FormContent(state, onFirstTextChange, onSecondTextChange, onSubmit, composer, (dirty and 14) or (dirty and 112) or (dirty and 896) or (dirty and 7168));
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            // Nothing changed, so the previous output is kept without running the body again.
            composer.skipToGroupEnd();
        }
        val scope: RestartScope? = composer.endRestartGroup();
        if (scope != null) {
            // Recomposes with the same arguments and the updated change flags
            scope.updateScope { nextComposer: Any?, _: Any? ->
                val flags: Int = changed or 1;
                // lowBits picks the "same" bit and highBits the "different" bit of every slot. A
                // different slot (4) shifts down to same (2), same stays 2, and a slot holding
                // both bits (6) keeps both. The 0xc9249249 mask keeps bit 0 and each slot's top
                // bit, and `changed or 1` forces the restarted call to run its body.
                val lowBits: Int = 0x12492492 and flags;
                val highBits: Int = 0x24924924 and flags;
                AddMaterialContent(state, onFirstTextChange, onSecondTextChange, onSubmit, onDone, nextComposer as Composer, (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits));
            };
        }
    }

    /**
     * Shows a bordered, rounded, full-width card with fixed content, followed by a button that
     * calls onDone. There is only one parameter slot, so the skip test is (dirty and 11) == 2: the
     * slot reads same and bit 0 is clear.
     */
    @JvmStatic
    fun CompletedContent(onDone: Function0<Unit>, parentComposer: Composer, changed: Int) {
        var dirty: Int;
        var composer: Composer = parentComposer.startRestartGroup(167560352);
        if ((changed and 14) == 0) {
            if (composer.changedInstance(onDone)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty = dirty or changed;
        } else {
            dirty = changed;
        }
        if ((dirty and 11) != 2 || !composer.skipping) {
            val cardModifier: Modifier = SizeModifiers.fillWidth(Modifier.Companion);
            val shape: UiShape = CornerShapes.rounded(AllTaskEntityEntityFactory.dimension(2131165420, composer)) as UiShape;
            val background: Long = PmTaskDetailsUseCase.cardBackground();
            val colors: SurfaceColors = ChangeTypeConstants.containerColors(background, composer, 6);
            val borderWidth: Float = AllTaskEntityEntityFactory.dimension(2131165391, composer);
            val borderColor: Long = ColorValue.withAlpha(PmTaskDetailsUseCase.outlineColor(), 0.5f);
            // The border uses the outline colour at 50 percent alpha. Its width comes from a
            // dimension resource.
            val border = OutlineStroke(borderWidth, SolidFill(borderColor, null), null);
            Constants.card(cardModifier, shape, colors, null, border, CompletedCardContent.content(), composer, 196614, 8);
            composer.startReplaceableGroup(-448256763);
            // The click lambda is rebuilt only when onDone's slot reads different (4) or nothing
            // has been remembered yet. Otherwise the cached lambda is reused, so the button gets
            // the same instance across recompositions.
            val invalid: Boolean = (dirty and 14) == 4;
            var remembered: Any? = composer.rememberedValue();
            if (invalid || remembered === Composer.Empty) {
                remembered = { onDone.invoke() };
                composer.updateRememberedValue(remembered);
            }
            val onClick = remembered as Function0<Unit>;
            composer.endReplaceableGroup();
            PatchIndividualStepUseCaseImpl.button(onClick, AudioAttributesImpl.write(Modifier.Companion, 0.0f, AllTaskEntityEntityFactory.dimension(2131165407, composer), 0.0f, 0.0f, 13), StringResources.load(2131951882, composer), 0L, 0L, null, 0L, 0L, composer, 0, 248);
        } else {
            composer.skipToGroupEnd();
        }
        val scope: RestartScope? = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope { nextComposer: Any?, _: Any? ->
                val flags: Int = changed or 1;
                val lowBits: Int = 0x12492492 and flags;
                val highBits: Int = 0x24924924 and flags;
                CompletedContent(onDone, nextComposer as Composer, (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits));
            };
        }
    }

    /**
     * Renders the form: a size-20 title, two labelled fields bound to state.firstText and
     * state.secondText, and a size-14 hint with line height 20. After these comes either a loading
     * row or a submit button. With four slots reading same, the skip value is 2+16+128+1024 = 1170
     * under mask 5851.
     */
    @JvmStatic
    fun FormContent(state: AddMaterialUseCase, onFirstTextChange: Function1<String, Unit>, onSecondTextChange: Function1<String, Unit>, onSubmit: Function0<Unit>, parentComposer: Composer, changed: Int) {
        var dirty: Int;
        var composer: Composer = parentComposer.startRestartGroup(-1522719664);
        if ((changed and 14) == 0) {
            if (composer.changed(state)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty = dirty or changed;
        } else {
            dirty = changed;
        }
        if ((changed and 112) == 0) {
            dirty = dirty or (if (composer.changedInstance(onFirstTextChange)) 32 else 16);
        }
        if ((changed and 896) == 0) {
            dirty = dirty or (if (composer.changedInstance(onSecondTextChange)) 256 else 128);
        }
        if ((changed and 7168) == 0) {
            dirty = dirty or (if (composer.changedInstance(onSubmit)) 2048 else 1024);
        }
        if ((dirty and 5851) != 1170 || !composer.skipping) {
            // The size argument packs the float bits of 20 into the low 32 bits and a unit tag of
            // 1 into the high 32 bits.
            TextComposables.text(StringResources.load(2131951892, composer), null, PmTaskDetailsUseCase.titleColor(), TextUnits.pack((20.0f.toBits().toLong() and 0xffffffffL) or 0x100000000L), null, null, PmTaskDetailsUseCaseImpl.titleFont(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1576320, 0, 130994);

            val firstModifier: Modifier = AudioAttributesImpl.write(Modifier.Companion, 0.0f, AllTaskEntityEntityFactory.dimension(2131165407, composer), 0.0f, 0.0f, 13);
            val firstLabel: String = StringResources.load(2131952627, composer);
            val firstText = state.firstText;
            val firstInputType: Int = InputKinds.Companion.fieldType();
            val firstOptions = FieldInputOptions(0, false, firstInputType, 0, null, 27, null);
            val firstTransformation = MaskTransformation('\u0000', 1, null);
            val firstHasError: Boolean = state.firstError != null;
            val firstHint: String = StringResources.load(2131952721, composer);
            // The error text is loaded inside its own replaceable group because the load call
            // happens only when a resource id exists. The group keeps the slot layout consistent
            // when an error appears or clears.
            val firstErrorRes: Int? = errorMessageRes(state.firstError);
            composer.startReplaceableGroup(1567678025);
            val firstErrorText: String? = if (firstErrorRes == null) null else StringResources.load(firstErrorRes, composer);
            composer.endReplaceableGroup();
            // onFirstTextChange's slot (bits 4..6) shifted left by 6 lands in bits 10..12, the
            // slot of inputField's fourth argument, which receives that callback. 24576 sets both
            // lower bits of the fifth slot, the same static pattern that 6 gives in the first
            // slot.
            UpdatePmTaskUseCase.inputField(firstModifier, firstLabel, firstText, onFirstTextChange, firstOptions, firstTransformation, firstHasError, firstHint, 0, firstErrorText, composer, ((dirty shl 6) and 7168) or 24576, 256);

            val secondModifier: Modifier = AudioAttributesImpl.write(Modifier.Companion, 0.0f, AllTaskEntityEntityFactory.dimension(2131165407, composer), 0.0f, 0.0f, 13);
            val secondLabel: String = StringResources.load(2131951880, composer);
            val secondText = state.secondText;
            val secondInputType: Int = InputKinds.Companion.fieldType();
            val secondOptions = FieldInputOptions(0, false, secondInputType, 0, null, 27, null);
            val secondTransformation = MaskTransformation('\u0000', 1, null);
            val secondHasError: Boolean = state.secondError != null;
            val secondHint: String = StringResources.load(2131952721, composer);
            val secondErrorRes: Int? = errorMessageRes(state.secondError);
            composer.startReplaceableGroup(1567699081);
            val secondErrorText: String? = if (secondErrorRes == null) null else StringResources.load(secondErrorRes, composer);
            composer.endReplaceableGroup();
            // onSecondTextChange's slot (bits 7..9) needs only a 3-bit shift to reach bits 10..12,
            // the callback slot of inputField.
            UpdatePmTaskUseCase.inputField(secondModifier, secondLabel, secondText, onSecondTextChange, secondOptions, secondTransformation, secondHasError, secondHint, 0, secondErrorText, composer, ((dirty shl 3) and 7168) or 24576, 256);

            TextComposables.text(StringResources.load(2131952812, composer), AudioAttributesImpl.write(Modifier.Companion, 0.0f, AllTaskEntityEntityFactory.dimension(2131165369, composer), 0.0f, 0.0f, 13), PmTaskDetailsUseCase.hintColor(), TextUnits.pack((14.0f.toBits().toLong() and 0xffffffffL) or 0x100000000L), null, null, PmTaskDetailsUseCaseImpl.bodyFont(), 0L, null, null, TextUnits.pack((20.0f.toBits().toLong() and 0xffffffffL) or 0x100000000L), 0, false, 0, 0, null, null, composer, 1576320, 6, 129968);
            // Distinct group keys let a change in isLoading swap the indicator row for the button
            // cleanly.
            if (state.isLoading) {
                composer.startReplaceableGroup(1354402761);
                val arrangement: WrongNestedHierarchyViolation.MediaBrowserCompatMediaItem = WrongNestedHierarchyViolation.IconCompatParcelizer();
                val rowModifier: Modifier = AudioAttributesImpl.write(SizeModifiers.fillWidth(Modifier.Companion), 0.0f, AllTaskEntityEntityFactory.dimension(2131165419, composer), 0.0f, 0.0f, 13);
                composer.startReplaceableGroup(693286680);
                val alignment: OfflineInfoProvider.Vertical = OfflineInfoProvider.Companion.centerVertically();
                val measurePolicy: WorkflowDao = RowPolicies.measurePolicy(arrangement as WrongNestedHierarchyViolation.IconCompatParcelizer, alignment, composer);
                composer.startReplaceableGroup(-1323940314);
                val keyHash: Int = composer.compoundKeyHash;
                val locals: LocalValueMap = composer.currentCompositionLocalMap;
                val factory: Function0<UiNode> = UiNode.Companion.factory();
                val content = composableLambdaInstance(-1586257396, true, ModifierContent(rowModifier)) as Function3<Any?, Composer, Int, Any?>;
                if (composer.applier !is NodeApplier) {
                    throw IllegalStateException("Invalid applier");
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, measurePolicy, UiNode.Companion.setMeasurePolicy());
                NodeUpdater.set(composer, locals, UiNode.Companion.setLocals());
                val setKeyHash = UiNode.Companion.setKeyHash();
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash);
                    composer.apply(keyHash, setKeyHash);
                }
                content.invoke(UpdaterScope(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                val indicatorColor: ColorValue = ColorValue.box(PmTaskDetailsUseCase.indicatorColor());
                val indicatorSize: DpValue = DpValue.wrap(AllTaskEntityEntityFactory.dimension(2131165420, composer));
                val indicatorStroke: DpValue = DpValue.wrap(AllTaskEntityEntityFactory.dimension(2131165406, composer));
                PatchPmStepUseCase.loadingIndicator(null, 500, indicatorColor, indicatorSize, indicatorStroke, 1.4f, composer, 197040, 1);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1354983267);
                // The DAO is read from a composition local during composition, and the click
                // lambda captures that instance.
                val buildingDao: BuildingDao = composer.consume(LocalProviders.buildingDaoLocal()) as BuildingDao;
                // On each click, clear runs first and onSubmit second. This lambda is not
                // remembered, so a new instance is passed on every composition of this branch.
                PatchIndividualStepUseCaseImpl.button({
                    BuildingDao.clear(buildingDao);
                    onSubmit.invoke();
                }, AudioAttributesImpl.write(Modifier.Companion, 0.0f, AllTaskEntityEntityFactory.dimension(2131165407, composer), 0.0f, 0.0f, 13), StringResources.load(2131952809, composer), 0L, 0L, null, 0L, 0L, composer, 0, 248);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        val scope: RestartScope? = composer.endRestartGroup();
        if (scope != null) {
            // Restarts with the captured arguments. Only the flags are remapped, exactly as in the
            // other two functions.
            scope.updateScope { nextComposer: Any?, _: Any? ->
                val flags: Int = changed or 1;
                val lowBits: Int = 0x12492492 and flags;
                val highBits: Int = 0x24924924 and flags;
                FormContent(state, onFirstTextChange, onSecondTextChange, onSubmit, nextComposer as Composer, (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits));
            };
        }
    }

    /**
     * Maps each of the three FieldError singletons to a string resource id. Null, or any other
     * value, returns null, which FormContent treats as having no error text.
     */
    private fun errorMessageRes(error: FieldError?): Int? {
        if (error == (FieldError.Empty.INSTANCE)) {
            return Integer.valueOf(2131952629);
        }
        if (error == (FieldError.Invalid.INSTANCE)) {
            return Integer.valueOf(2131952628);
        }
        if (error == (FieldError.Other.INSTANCE)) {
            return Integer.valueOf(2131952638);
        }
        return null;
    }
}
