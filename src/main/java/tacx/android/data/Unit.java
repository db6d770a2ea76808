package tacx.android.data;

public enum Unit {

    /**
     * Each imperial speed and distance factor is the metric one times 0.621371192; the pace factor,
     * being inverse, is the metric one divided by it. For example, 3.6 × 0.621371192 ≈
     * 2.2369 and 16.6667 / 0.621371192 ≈ 26.8224.
     */
    Metric_system   ( "0", 3.6,             	1.0,            16.666666666666668),
    Imperial_system ( "1", 2.2369362920544025,	0.621371192,    16.666666666666668 / 0.621371192);

    final String unitId;
    final double speedConversion;
    final double distanceConversion;
    final double paceConversion;

    Unit(String id, double speedConversion, double distanceConversion, double paceConversion){
        this.unitId = id;
        this.speedConversion = speedConversion;
        this.distanceConversion = distanceConversion;
        this.paceConversion = paceConversion;
    }

    public String getUnitId() {
        return this.unitId;
    }

    public double getSpeedConversion(){
        return speedConversion;
    }

    public double getDistanceConversion(){
        return distanceConversion;
    }

    public double getPaceConversion(){
        return paceConversion;
    }

    /**
     * Returns null when no unit matches, including for a null id.
     */
    public static Unit getUnit(String id){
        for(Unit unit : Unit.values()){
            if(unit.getUnitId().equals(id)){
                return unit;
            }
        }
        return null;
    }
}
