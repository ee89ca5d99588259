/*
 * Defines a numbered sequence of processing steps from level 0 to 10, each marked chained or
 * unchained, with a rule for advancing and an ordering test between steps.
 */
package app.ui.modes;

/**
 * 描述 处理状态
 */
public class ProcessStep {
    public final int level;
    public final boolean chained;

    public ProcessStep(int val, boolean chainedValue) {
        level = val;
        chained = chainedValue;
    }

    public static final ProcessStep STEP_0 = new ProcessStep(0, false);
    public static final ProcessStep STEP_1 = new ProcessStep(1,    true);
    public static final ProcessStep STEP_2 = new ProcessStep(2, false);
    public static final ProcessStep STEP_3 = new ProcessStep(3,    true);
    public static final ProcessStep STEP_4 = new ProcessStep(4, false);
    public static final ProcessStep STEP_5 = new ProcessStep(5,    true);

    public static final ProcessStep STEP_6 = new ProcessStep(6,        false);
    public static final ProcessStep STEP_7 = new ProcessStep(7,       true);
    public static final ProcessStep STEP_8 = new ProcessStep(8,     false);

    public static final ProcessStep STEP_9 = new ProcessStep(9, true);
    public static final ProcessStep STEP_10 = new ProcessStep(10, false);
    public static final ProcessStep STEP_10_ALT = new ProcessStep(10, true);

    /**
     * STEPS[i] has level i for i from 0 to 10, and STEP_10_ALT sits at index 11 with level 10, so
     * next() on STEP_10 still finds an element.
     */
    public static final ProcessStep[] STEPS = new ProcessStep[]{
        STEP_0,STEP_1,STEP_2,STEP_3,STEP_4,STEP_5,
        STEP_6,STEP_7, STEP_8,  STEP_9,  STEP_10,STEP_10_ALT
    };

    public ProcessStep next(){
        // Unchained steps advance to the entry at level + 1 and chained ones return themselves:
        // STEP_2.next() gives STEP_3, and STEP_3.next() stays STEP_3.
        if(!chained){
            return STEPS[level + 1];
        }
        return this;
    }

    /** Returns true if this step's level is below other's, or equal to it when this step is unchained or is STEP_9. */
    public boolean isBefore(ProcessStep other) {
        // Examples: STEP_4.isBefore(STEP_4) is true, STEP_5.isBefore(STEP_5) is false,
        // STEP_9.isBefore(STEP_9) is true, and STEP_10.isBefore(STEP_10_ALT) is true.
        return level < other.level || ((!chained || STEP_9 == this) && level == other.level);
    }
}
