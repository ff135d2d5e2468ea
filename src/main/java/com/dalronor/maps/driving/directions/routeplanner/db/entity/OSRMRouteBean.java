/*
 * Gson maps an OSRM route JSON reply onto these public fields through the SerializedName keys, so
 * renaming a Java field does not change which JSON key it reads. The nesting follows the reply. At
 * the top sit a status code and lists of routes and snapped waypoints. Each route splits into
 * legs, and each leg into steps. Each step holds one maneuver and a list of intersections, which
 * may carry lanes. Every numeric and boolean field is boxed, so a key absent from the JSON stays
 * null rather than becoming zero or false.
 */
package com.dalronor.maps.driving.directions.routeplanner.db.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of an OSRM route response.
 */
public class OSRMRouteBean {

    @SerializedName("code")
    public String code;
    @SerializedName("routes")
    public List<RoutesDTO> routes;
    /**
     * Input coordinates snapped to the road network, in the order they were requested.
     */
    @SerializedName("waypoints")
    public List<WaypointsDTO> waypoints;

    public static class WaypointsDTO {

        @SerializedName("distance")
        public Double distance;
        @SerializedName("hint")
        public String hint;
        @SerializedName("name")
        public String name;
        /**
         * Two numbers in OSRM's longitude-then-latitude order, the reverse of the usual latitude,
         * longitude pair.
         */
        @SerializedName("location")
        public List<Double> location;
    }

    public static class RoutesDTO {

        @SerializedName("distance")
        public Double distance;
        @SerializedName("duration")
        public Double duration;
        @SerializedName("weight")
        public Double weight;

        @SerializedName("legs")
        public List<LegsDTO> legs;

        /**
         * Names the metric that weight is measured in; weight is not necessarily the same as
         * duration.
         */
        @SerializedName("weight_name")
        public String weightName;

        public static class LegsDTO {

            @SerializedName("distance")
            public Double distance;
            @SerializedName("duration")
            public Double duration;
            @SerializedName("weight")
            public Double weight;

            @SerializedName("summary")
            public String summary;

            @SerializedName("steps")
            public List<StepsDTO> steps;

            public static class StepsDTO {

                /**
                 * Kept as the raw string OSRM returns; nothing here decodes it.
                 */
                @SerializedName("geometry")
                public String geometry;

                @SerializedName("driving_side")
                public String drivingSide;

                @SerializedName("distance")
                public Double distance;
                @SerializedName("duration")
                public Double duration;
                @SerializedName("weight")
                public Double weight;

                @SerializedName("name")
                public String name;

                @SerializedName("mode")
                public String mode;

                @SerializedName("maneuver")
                public ManeuverDTO maneuver;

                @SerializedName("intersections")
                public List<IntersectionsDTO> intersections;

                public static class ManeuverDTO {

                    @SerializedName("bearing_after")
                    public Integer bearingAfter;

                    @SerializedName("bearing_before")
                    public Integer bearingBefore;

                    /**
                     * Same longitude-then-latitude order as the waypoint location.
                     */
                    @SerializedName("location")
                    public List<Double> location;
                    @SerializedName("type")
                    public String type;


                }

                public static class IntersectionsDTO {

                    /**
                     * out and in are indexes into bearings, picking this intersection's exit
                     * bearing and approach bearing.
                     */
                    @SerializedName("out")
                    public Integer out;
                    @SerializedName("in")
                    public Integer in;
                    /**
                     * Runs parallel to bearings: entry.get(i) tells whether the road at
                     * bearings.get(i) may be entered.
                     */
                    @SerializedName("entry")
                    public List<Boolean> entry;
                    @SerializedName("bearings")
                    public List<Integer> bearings;
                    @SerializedName("location")
                    public List<Double> location;
                    @SerializedName("lanes")
                    public List<LanesDTO> lanes;


                    public static class LanesDTO {
                        @SerializedName("indications")
                        public List<String> indications;
                        @SerializedName("valid")
                        public Boolean valid;
                    }
                }
            }
        }
    }
}
