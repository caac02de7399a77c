/*
 * The alternate service's route answer: a message and the array of Routes, read-only.
 */
package com.mivovik.sys.ntesapp.model.train_route_alternate;

public class AlternateTrainRouteModel {

    private String message;
    private Routes[] routes;

    public String getMessage() {
        return message;
    }

    public Routes[] getRoutes() {
        return routes;
    }
}
