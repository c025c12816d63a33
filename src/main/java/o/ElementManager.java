/*
 * Manages a fixed set of ManagedElements and presents itself to them as a KeyInputElement. Info
 * and state come from the parent, and control is the parent's control wrapped with a callback.
 * Attaching or detaching other elements is unsupported, and isShared is always false. Per-element
 * OutputState and enabled flags drive the active, inactive and reset callbacks, which apply each
 * element's single surface binding to its state on the main thread. restoreStates must fill the
 * state map before those callbacks run, because stateOf throws for an element with no entry.
 * measure merges the element configs into sizes and a level, and createStates builds one output
 * item per element.
 */
package o;

import android.graphics.Rect;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

class ElementManager implements KeyInputElement {
    /**
     * Stored as given, not copied, so every loop sees later changes made by the caller.
     */
    final Set<ManagedElement> elements;
    private final KeyInputElement parent;
    /**
     * Filled only by restoreStates.
     */
    final Map<ManagedElement, OutputState> states = new HashMap<>();
    /**
     * Seeded false for every element in the constructor, so isEnabled throws only for elements
     * outside the set.
     */
    final Map<ManagedElement, Boolean> enabled = new HashMap<>();
    private final ConfigFactory provider;
    private final WrappedControl control;
    /**
     * Created during field initialization, before the constructor body runs. Its onRipple reads
     * the elements field at call time, not at creation.
     */
    private final RippleContainer rippleContainer = createRippleContainer();

    ElementManager(KeyInputElement parent,
                   Set<ManagedElement> elements,
                   ConfigFactory provider,
                   ControlHost.Callback builder) {
        this.parent = parent;
        this.provider = provider;
        this.elements = elements;
        this.control = new WrappedControl(parent.getControl(), builder);
        for (ManagedElement element : elements) {
            enabled.put(element, false);
        }
    }

    /**
     * Each element's default config is merged with the parent info into a raw set. SizeMerger
     * combines that set with the parent's private-format output sizes and the size of the
     * control's active area. The highest level among the configs is stored as well.
     */
    void measure(MutableConfig density) {
        Set useCaseConfigs = new HashSet<>();
        for (ManagedElement element : elements) {
            useCaseConfigs.add(element.mergeConfig(parent.getInfo(),
                    null,
                    element.getDefaultConfig(true, provider)));
        }
        // 34 is the private (implementation-defined) image format
        density.put(SizeConfig.MERGED_SIZES,
                SizeMerger.merge(
                        new ArrayList<>(parent.getInfo()
                                .getOutputSizes(34)),
                        SizeUtils.toSize(parent.getControl()
                                .getActiveArea()),
                        useCaseConfigs));
        // maxLevel starts at 0, so an empty set gives 0 and negative levels are raised to 0.
        density.put(LeveledConfig.LEVEL, maxLevel(useCaseConfigs));
    }

    void attach() {
        for (ManagedElement element : elements) {
            // Elements attach to this manager, not to the parent, with a null second argument and
            // their default config.
            element.attachTo(this,
                    null,
                    element.getDefaultConfig(
                            true,
                            provider));
        }
    }

    void start() {
        for (ManagedElement element : elements) {
            element.startWith(this);
        }
    }

    void resume() {
        for (ManagedElement element : elements) {
            element.resume();
        }
    }

    void pause() {
        for (ManagedElement element : elements) {
            element.pause();
        }
    }

    Set<ManagedElement> getElements() {
        return elements;
    }

    /**
     * Every element gets an item with a new random UUID, a kind flag from flagsOf and a format
     * from sizeOf. It also gets the crop rect of the single passed state, that rect rotated by
     * sessionId, and whether the element is attached to this manager.
     */
    Map<ManagedElement, OutputSpec.Item> createStates(
            OutputState cameraState) {
        Map<ManagedElement, OutputSpec.Item> outputs = new HashMap<>();
        for (ManagedElement element : elements) {
            int sessionId = sessionIdOf(element);
            int type = flagsOf(element);
            int size = sizeOf(element);
            Rect sensorRect = cameraState.getCropRect();
            Size bufferSize = SizeUtils.rotateRectSize(cameraState.getCropRect(),
                    sessionId);
            boolean attached = element.isAttachedTo(this);
            OutputSpec.Item outputState =
                    new OutputItem(
                            UUID.randomUUID(),
                            type,
                            size,
                            sensorRect,
                            bufferSize,
                            sessionId,
                            attached);
            outputs.put(element, outputState);
        }
        return outputs;
    }

    void restoreStates(Map<ManagedElement, OutputState> states) {
        // The whole map is replaced, so elements absent from the argument lose their state, and
        // later callbacks on them throw in stateOf.
        this.states.clear();
        this.states.putAll(states);
        for (Map.Entry<ManagedElement, OutputState> entry : this.states.entrySet()) {
            ManagedElement element = entry.getKey();
            OutputState previousState = entry.getValue();
            // Crop, transform and spec are all set before notifyUpdated, so the notification sees
            // a complete update.
            element.setCropRect(previousState.getCropRect());
            element.setTransform(previousState.getTransform());
            element.applySpec(previousState.getSpec());
            element.notifyUpdated();
        }
    }

    void refresh() {
        Threads.checkMainThread();
        for (ManagedElement element : elements) {
            onElementReset(element);
        }
    }

    RippleContainer getRippleContainer() {
        return rippleContainer;
    }

    @Override
    public void onElementActive(ManagedElement element) {
        Threads.checkMainThread();
        // Already-enabled elements return early, so repeated activation applies the binding only
        // once.
        if (isEnabled(element)) {
            return;
        }
        enabled.put(element, true);
        SurfaceBinding strategy = strategyOf(element);
        // Without a surface binding the element is still marked enabled, but nothing is applied.
        if (strategy != null) {
            applyStrategy(stateOf(element), strategy, element.getOutputConfig());
        }
    }

    @Override
    public void onElementInactive(ManagedElement element) {
        Threads.checkMainThread();
        if (!isEnabled(element)) {
            return;
        }
        enabled.put(element, false);
        // The flag is cleared before disconnecting; a second inactive call returns early.
        stateOf(element).disconnect();
    }

    @Override
    public void onElementReset(ManagedElement element) {
        Threads.checkMainThread();
        OutputState cameraState = stateOf(element);
        // The state is reset even for disabled elements; the binding is re-applied only when the
        // element is enabled.
        cameraState.reset();
        if (!isEnabled(element)) {
            return;
        }
        SurfaceBinding strategy = strategyOf(element);
        if (strategy != null) {
            applyStrategy(cameraState, strategy, element.getOutputConfig());
        }
    }

    @Override
    public void attachElements(Collection<ManagedElement> elements) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public void detachElements(Collection<ManagedElement> elements) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public FocusChangedElement getControl() {
        return control;
    }

    @Override
    public PointerHoverIconModifierElement getInfo() {
        return parent.getInfo();
    }

    @Override
    public StateSource<KeyInputElement.State>
    getStateSource() {
        return parent.getStateSource();
    }

    @Override
    public boolean isShared() {
        return false;
    }

    private int sessionIdOf(ManagedElement element) {
        if (element instanceof SurfaceElement) {
            // sessionId holds the parent orientation's rotation for the surface element's target;
            // every other kind gets 0.
            return parent.getOrientation()
                    .rotationFor(
                            ((SurfaceElement) element).getTarget());
        }
        return 0;
    }

    // 256 is the JPEG image format, 34 the private (implementation-defined) one
    private static int sizeOf(ManagedElement element) {
        return element instanceof CaptureElement
                ? 256 : 34;
    }

    private static int flagsOf(ManagedElement element) {
        // SurfaceElement is tested first, so an element that is also a CaptureElement gets 1.
        // Elements of neither kind get 2.
        return element instanceof SurfaceElement
                ? 1 : element instanceof CaptureElement
                ? 4 : 2;
    }

    private static int maxLevel(Set<LeveledConfig<?>> useCases) {
        int maxLevel = 0;
        for (LeveledConfig<?> useCase : useCases) {
            maxLevel = Math.max(maxLevel, useCase.getLevel());
        }
        return maxLevel;
    }

    private OutputState stateOf(ManagedElement element) {
        return Objects.requireNonNull(states.get(element));
    }

    private boolean isEnabled(ManagedElement element) {
        return Objects.requireNonNull(enabled.get(element));
    }

    private void applyStrategy(OutputState cameraState,
                               SurfaceBinding strategy,
                               OutputConfig imageOutputConfig) {
        // Resets before applying. A ClosedException is not rethrown; instead every error listener
        // of the element's output config gets SESSION_ERROR_SURFACE_NEEDS_RESET.
        cameraState.reset();
        try {
            cameraState.apply(strategy);
        } catch (SurfaceBinding.ClosedException e) {
            for (OutputConfig.ErrorListener listener : imageOutputConfig.getErrorListeners()) {
                listener.onError(imageOutputConfig,
                        OutputConfig.ErrorCode.SESSION_ERROR_SURFACE_NEEDS_RESET);
            }
        }
    }

    /**
     * Capture elements read their capture surfaces, and all others read the repeating config's
     * surfaces. Exactly one surface is returned and none yields null. More than one throws
     * IllegalStateException with a null message.
     */
    static SurfaceBinding strategyOf(ManagedElement element) {
        List<SurfaceBinding> strategies;
        if (element instanceof CaptureElement) {
            strategies =
                    element.getOutputConfig()
                            .getCaptureSurfaces();
        } else {
            strategies =
                    element.getOutputConfig()
                            .getRepeatingConfig()
                            .getSurfaces();
        }
        if (strategies.size() > 1) {
            throw new IllegalStateException((String) null);
        }
        return strategies.size() == 1 ? strategies.get(0) : null;
    }

    RippleContainer createRippleContainer() {
        return new RippleContainer() {
            @Override
            public final void onRipple(UnprojectedRipple ripple) {
                // The base handling runs first; then the ripple is forwarded to every element's
                // output config.
                super.onRipple(ripple);
                for (ManagedElement element : elements) {
                    dispatchRipple(ripple, element.getOutputConfig());
                }
            }
        };
    }

    static void dispatchRipple(UnprojectedRipple ripple,
                               OutputConfig imageOutputConfig) {
        // Each ripple container gets its own ForwardedRipple, carrying the repeating config's
        // template and the original ripple.
        for (RippleContainer rippleContainer : imageOutputConfig.getRippleContainers()) {
            rippleContainer.onRipple(
                    new ForwardedRipple(
                            imageOutputConfig.getRepeatingConfig().getTemplate(),
                            ripple));
        }
    }
}
