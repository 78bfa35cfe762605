package unnamed;

/** Stand-in for Compose material library code: DatePickerState (the selected date in UTC milliseconds, or null). */
public class DateSelection {
    public Long selectedMillis;

    public Long getSelectedMillis() {
        return selectedMillis;
    }
}
