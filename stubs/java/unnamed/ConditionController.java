// Stand-in for androidx.work ConstraintController: whether a spec has this constraint, and the flow
// of its state.
package unnamed;

public interface ConditionController {
    boolean matches(WorkSpec spec);

    BufferedFlow flow(ConstraintSet constraints);
}
