/*
 * Bundles many small reads and writes on one shared MutableValue, picked by kind, so each kind can
 * be passed as a plain callback. Reading kinds return the value. Writing kinds set null, true,
 * false, a toggled Boolean, an edited FilterRule or a new InputState, and return Unit. Each
 * branch's cast assumes the value already holds that type, and a mismatch throws at the cast.
 */
package unnamed

import uniffi.mail_ffi.FilterRule

// kind selects which of the bundled state updates runs
class StateUpdateAction(
    val state: MutableValue,
    val kind: Byte
) : () -> Any? {
    /**
     * Kinds 0, 3, 4 and 11 return the value; every other kind falls through to return Unit.
     */
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                // Throws IllegalStateException when no entry is selected, since checkNotNull
                // rejects null.
                return checkNotNull(this@StateUpdateAction.state
                    .value as SelectedEntry?)
            }

            // Kinds 1, 2, 17 and 20 to 28 all clear the value to null.
            1 -> {
                this@StateUpdateAction.state
                    .value = null
            }

            2 -> {
                this@StateUpdateAction.state
                    .value = null
            }

            3 -> {
                return checkNotNull(this@StateUpdateAction.state
                    .value as SelectedEntry?)
            }

            4 -> {
                // Unlike kinds 0 and 3, a null value is returned as is.
                return this@StateUpdateAction.state
                    ?.value as List<*>?
            }

            5 -> {
                // Kinds 5, 8, 13 and 15 set false; kinds 7, 9, 10 and 14 set true.
                this@StateUpdateAction.state
                    .value = false
            }

            6 -> {
                // Toggles true to false and back; a null value fails at the Boolean cast.
                this@StateUpdateAction.state
                    .value = !(this@StateUpdateAction.state.value as Boolean)
            }

            7 -> {
                this@StateUpdateAction.state
                    .value = true
            }

            8 -> {
                this@StateUpdateAction.state
                    .value = false
            }

            9 -> {
                this@StateUpdateAction.state
                    .value = true
            }

            10 -> {
                this@StateUpdateAction.state
                    .value = true
            }

            11 -> {
                return this@StateUpdateAction.state
                    .value as Boolean
            }

            12 -> {
                this@StateUpdateAction.state
                    .value = !(this@StateUpdateAction.state.value as Boolean)
            }

            13 -> {
                this@StateUpdateAction.state
                    .value = false
            }

            14 -> {
                this@StateUpdateAction.state
                    .value = true
            }

            15 -> {
                this@StateUpdateAction.state
                    .value = false
            }

            16 -> {
                this@StateUpdateAction.state
                    .value = !(this@StateUpdateAction.state.value as Boolean)
            }

            17 -> {
                this@StateUpdateAction.state
                    .value = null
            }

            18 -> {
                val currentRule = this@StateUpdateAction.state
                    .value as FilterRule
                // copy keeps every other rule field and flips only hasAttachment; kind 19 does the
                // same for fromList.
                this@StateUpdateAction.state.value = currentRule.copy(hasAttachment = !currentRule.hasAttachment)
            }

            19 -> {
                val currentRule2 = this@StateUpdateAction.state
                    .value as FilterRule
                this@StateUpdateAction.state.value = currentRule2.copy(fromList = !currentRule2.fromList)
            }

            20 -> {
                this@StateUpdateAction.state
                    .value = null
            }

            21 -> {
                this@StateUpdateAction.state
                    .value = null
            }

            22 -> {
                this@StateUpdateAction.state
                    .value = null
            }

            23 -> {
                this@StateUpdateAction.state
                    .value = null
            }

            24 -> {
                this@StateUpdateAction.state
                    .value = null
            }

            25 -> {
                this@StateUpdateAction.state
                    .value = null
            }

            26 -> {
                this@StateUpdateAction.state
                    .value = null
            }

            27 -> {
                this@StateUpdateAction.state
                    .value = null
            }

            28 -> {
                this@StateUpdateAction.state
                    .value = null
            }

            else -> {
                // Every kind above 28, or any negative byte, resets the value to a new InputState.
                this@StateUpdateAction.state
                    .value = InputState(null, "", false)
            }
        }
        return Unit
    }
}
