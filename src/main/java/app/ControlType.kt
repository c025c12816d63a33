package app

/**
 * Represents a semantic control type.
 */
@JvmInline
public value class ControlType private constructor(private val value: Int) {

    /**
     * Return a human readable representation of the enum
     */
    override fun toString(): String {
        // Values outside 0..6 cannot come from the companion getters, but any other value still
        // prints as Unknown.
        return when (value) {
            ControlType.BUTTON -> {
                "Button"
            }
            ControlType.CHECKBOX -> {
                "Checkbox"
            }
            ControlType.SWITCH -> {
                "Switch"
            }
            ControlType.RADIO_BUTTON -> {
                "RadioButton"
            }
            ControlType.TAB -> {
                "Tab"
            }
            ControlType.IMAGE -> {
                "Image"
            }
            ControlType.DROPDOWN_LIST -> {
                "DropdownList"
            }
            else -> {
                "Unknown"
            }
        }
    }

    /**
     * Each getter wraps a new value, but equality compares the wrapped Int, so two reads of button
     * are equal.
     */
    public companion object {
        /**
         * These codes are private; a new type needs a constant, a getter and a toString branch.
         */
        private const val BUTTON: Int = 0

        private const val CHECKBOX: Int = 1

        private const val SWITCH: Int = 2

        private const val RADIO_BUTTON: Int = 3

        private const val TAB: Int = 4

        private const val IMAGE: Int = 5

        private const val DROPDOWN_LIST: Int = 6

        /**
         * The field renders as a button.
         */
        public val button: ControlType
            get() = ControlType(BUTTON)

        /**
         * The field renders as a checkbox.
         */
        public val checkbox: ControlType
            get() = ControlType(CHECKBOX)

        /**
         * The field renders as a switch.
         */
        public val switch: ControlType
            get() = ControlType(SWITCH)

        /**
         * The field renders as a radio button.
         */
        public val radioButton: ControlType
            get() = ControlType(RADIO_BUTTON)

        /**
         * The field renders as a button tab.
         */
        public val tab: ControlType
            get() = ControlType(TAB)

        /**
         * The field renders as an image.
         */
        public val image: ControlType
            get() = ControlType(IMAGE)

        /**
         * The field renders as a dropdown list.
         */
        public val dropdownList: ControlType
            get() = ControlType(DROPDOWN_LIST)
    }
}
