package unnamed;

/** Ordinal lookup table used by switches over {@link EntityType}. */
public final class EntityTypeSwitchMapHolder {
    /**
     * Sized by the enum's constant count, so adding constants cannot overflow it.
     */
    public static final int[] $SwitchMap$unnamed$EntityType = new int[EntityType.values().length];

    static {
        // Case numbers start at 1. Constants not listed keep 0 and fall to the default branch.
        $SwitchMap$unnamed$EntityType[EntityType.TIMETABLE.ordinal()] = 1;
        $SwitchMap$unnamed$EntityType[EntityType.LESSON.ordinal()] = 2;
        $SwitchMap$unnamed$EntityType[EntityType.TYPE.ordinal()] = 3;
    }
}
