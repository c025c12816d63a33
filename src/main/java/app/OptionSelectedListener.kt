package app

/** Told which option of a row's options menu was chosen: its action (the option's text), the menu's label and the row's item. */
interface OptionSelectedListener {
    fun onOptionSelected(action: String, label: String, data: Any)
}
