/*
 * Holds three lookup tables, each indexed by a LaborRateRepositoryImpl ordinal, that turn a
 * constant into a case number for switches over that enum. The static block fills them once when
 * the class loads, and any constant not written keeps the array default 0, which matches no case.
 */
package o;

public final class MarkupLocationRepositoryImpl {
    /**
     * Sized by values().length so every ordinal is a valid index; this first table numbers Area,
     * Areaspline, Line, Spline and Scatter 1 to 5.
     */
    public static final int[] $SwitchMap$o$LaborRateRepositoryImpl = new int[LaborRateRepositoryImpl.values().length];
    public static final int[] $SwitchMap$o$LaborRateRepositoryImpl$;
    public static final int[] $SwitchMap$o$LaborRateRepositoryImpl$$;

    static {
        $SwitchMap$o$LaborRateRepositoryImpl[LaborRateRepositoryImpl.Area.ordinal()] = 1;
        $SwitchMap$o$LaborRateRepositoryImpl[LaborRateRepositoryImpl.Areaspline.ordinal()] = 2;
        $SwitchMap$o$LaborRateRepositoryImpl[LaborRateRepositoryImpl.Line.ordinal()] = 3;
        $SwitchMap$o$LaborRateRepositoryImpl[LaborRateRepositoryImpl.Spline.ordinal()] = 4;
        $SwitchMap$o$LaborRateRepositoryImpl[LaborRateRepositoryImpl.Scatter.ordinal()] = 5;
        // The second table covers only Column, Bar, Pie and Columnrange; for example, Area's entry
        // here stays 0.
        $SwitchMap$o$LaborRateRepositoryImpl$ = new int[LaborRateRepositoryImpl.values().length];
        $SwitchMap$o$LaborRateRepositoryImpl$[LaborRateRepositoryImpl.Column.ordinal()] = 1;
        $SwitchMap$o$LaborRateRepositoryImpl$[LaborRateRepositoryImpl.Bar.ordinal()] = 2;
        $SwitchMap$o$LaborRateRepositoryImpl$[LaborRateRepositoryImpl.Pie.ordinal()] = 3;
        $SwitchMap$o$LaborRateRepositoryImpl$[LaborRateRepositoryImpl.Columnrange.ordinal()] = 4;
        // The third table numbers fifteen constants 1 to 15 but leaves Pie out, so Pie maps to 0
        // here while it maps to 3 in the second table.
        $SwitchMap$o$LaborRateRepositoryImpl$$ = new int[LaborRateRepositoryImpl.values().length];
        $SwitchMap$o$LaborRateRepositoryImpl$$[LaborRateRepositoryImpl.Column.ordinal()] = 1;
        $SwitchMap$o$LaborRateRepositoryImpl$$[LaborRateRepositoryImpl.Bar.ordinal()] = 2;
        $SwitchMap$o$LaborRateRepositoryImpl$$[LaborRateRepositoryImpl.Area.ordinal()] = 3;
        $SwitchMap$o$LaborRateRepositoryImpl$$[LaborRateRepositoryImpl.Areaspline.ordinal()] = 4;
        $SwitchMap$o$LaborRateRepositoryImpl$$[LaborRateRepositoryImpl.Line.ordinal()] = 5;
        $SwitchMap$o$LaborRateRepositoryImpl$$[LaborRateRepositoryImpl.Spline.ordinal()] = 6;
        $SwitchMap$o$LaborRateRepositoryImpl$$[LaborRateRepositoryImpl.Scatter.ordinal()] = 7;
        $SwitchMap$o$LaborRateRepositoryImpl$$[LaborRateRepositoryImpl.Bubble.ordinal()] = 8;
        $SwitchMap$o$LaborRateRepositoryImpl$$[LaborRateRepositoryImpl.Columnrange.ordinal()] = 9;
        $SwitchMap$o$LaborRateRepositoryImpl$$[LaborRateRepositoryImpl.Arearange.ordinal()] = 10;
        $SwitchMap$o$LaborRateRepositoryImpl$$[LaborRateRepositoryImpl.Areasplinerange.ordinal()] = 11;
        $SwitchMap$o$LaborRateRepositoryImpl$$[LaborRateRepositoryImpl.Boxplot.ordinal()] = 12;
        $SwitchMap$o$LaborRateRepositoryImpl$$[LaborRateRepositoryImpl.Waterfall.ordinal()] = 13;
        $SwitchMap$o$LaborRateRepositoryImpl$$[LaborRateRepositoryImpl.Polygon.ordinal()] = 14;
        // Gauge gets the highest case number, 15; each value comes from the order of these writes,
        // not from the constant's ordinal.
        $SwitchMap$o$LaborRateRepositoryImpl$$[LaborRateRepositoryImpl.Gauge.ordinal()] = 15;
    }
}
