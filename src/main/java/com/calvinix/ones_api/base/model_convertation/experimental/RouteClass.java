/*
 * Model with one package-private id field whose Xml annotation names it "routeID".
 */
package com.calvinix.ones_api.base.model_convertation.experimental;

public class RouteClass {
    @Xml(xmlID = "routeID")
    String id = "";

}
