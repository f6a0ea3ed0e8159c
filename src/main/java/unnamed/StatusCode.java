/*
 * Fixed set of integer codes, one final nested class per value, each exposing a shared INSTANCE
 * whose code is set once by the constructor and read through getCode. The nineteen classes cover 0
 * through 18 with each value used once, though Seventeen and Eighteen are declared before Twelve;
 * declaration order does not matter because every constructor passes its number explicitly. The
 * constructors are public, so new Zero() makes a separate object with code 0 that is not the same
 * reference as Zero.INSTANCE; comparing by getCode works for both.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StatusCode {

    /**
     * Final and without a setter, so an instance's code never changes after construction.
     */
    public final int code;

    public StatusCode(int code) {
        this.code = code;
    }

    /**
     * The marker argument is ignored; every nested class passes null for it.
     */
    public StatusCode(int code, DefaultConstructorMarker marker) {
        this(code);
    }

    public final int getCode() {
        return code;
    }

    /**
     * Each nested class holds no state besides the inherited code.
     */
    public static final class Zero extends StatusCode {

        /**
         * Created when Zero is first initialized, the same way as every other INSTANCE field here.
         */
        public static final StatusCode.Zero INSTANCE = new StatusCode.Zero();

        public Zero() {
            super(0, null);
        }
    }

    public static final class One extends StatusCode {

        public static final StatusCode.One INSTANCE = new StatusCode.One();

        public One() {
            super(1, null);
        }
    }

    public static final class Two extends StatusCode {

        public static final StatusCode.Two INSTANCE = new StatusCode.Two();

        public Two() {
            super(2, null);
        }
    }

    public static final class Three extends StatusCode {

        public static final StatusCode.Three INSTANCE = new StatusCode.Three();

        public Three() {
            super(3, null);
        }
    }

    public static final class Four extends StatusCode {

        public static final StatusCode.Four INSTANCE = new StatusCode.Four();

        public Four() {
            super(4, null);
        }
    }

    public static final class Five extends StatusCode {

        public static final StatusCode.Five INSTANCE = new StatusCode.Five();

        public Five() {
            super(5, null);
        }
    }

    public static final class Six extends StatusCode {

        public static final StatusCode.Six INSTANCE = new StatusCode.Six();

        public Six() {
            super(6, null);
        }
    }

    public static final class Seven extends StatusCode {

        public static final StatusCode.Seven INSTANCE = new StatusCode.Seven();

        public Seven() {
            super(7, null);
        }
    }

    public static final class Eight extends StatusCode {

        public static final StatusCode.Eight INSTANCE = new StatusCode.Eight();

        public Eight() {
            super(8, null);
        }
    }

    public static final class Nine extends StatusCode {

        public static final StatusCode.Nine INSTANCE = new StatusCode.Nine();

        public Nine() {
            super(9, null);
        }
    }

    public static final class Ten extends StatusCode {

        public static final StatusCode.Ten INSTANCE = new StatusCode.Ten();

        public Ten() {
            super(10, null);
        }
    }

    public static final class Eleven extends StatusCode {

        public static final StatusCode.Eleven INSTANCE = new StatusCode.Eleven();

        public Eleven() {
            super(11, null);
        }
    }

    /**
     * Seventeen.INSTANCE.getCode() returns 17 wherever this class sits in the file.
     */
    public static final class Seventeen extends StatusCode {

        public static final StatusCode.Seventeen INSTANCE = new StatusCode.Seventeen();

        public Seventeen() {
            super(17, null);
        }
    }

    public static final class Eighteen extends StatusCode {

        public static final StatusCode.Eighteen INSTANCE = new StatusCode.Eighteen();

        public Eighteen() {
            super(18, null);
        }
    }

    /**
     * Twelve through Sixteen fill the gap between Eleven and Seventeen, so no value in 0 through
     * 18 is missing.
     */
    public static final class Twelve extends StatusCode {

        public static final Twelve INSTANCE = new Twelve();

        public Twelve() {
            super(12, null);
        }
    }

    public static final class Thirteen extends StatusCode {

        public static final Thirteen INSTANCE = new Thirteen();

        public Thirteen() {
            super(13, null);
        }
    }

    public static final class Fourteen extends StatusCode {

        public static final StatusCode.Fourteen INSTANCE = new StatusCode.Fourteen();

        public Fourteen() {
            super(14, null);
        }
    }

    public static final class Fifteen extends StatusCode {

        public static final Fifteen INSTANCE = new Fifteen();

        public Fifteen() {
            super(15, null);
        }
    }

    public static final class Sixteen extends StatusCode {

        public static final Sixteen INSTANCE = new Sixteen();

        public Sixteen() {
            super(16, null);
        }
    }
}
