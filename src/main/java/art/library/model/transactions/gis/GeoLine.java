/*
 * Stores the style of a drawn line on a GIS layer: colour, width, opacity, cap and join codes, and
 * the zoom it belongs to. It is persisted to gis_configuration_geoline, keyed by id. The colour is
 * held twice. The AWT Color is excluded from JSON and only colorLineInt is serialized, so a Color
 * set on an instance survives a JSON round trip only through colorLineInt. No method here converts
 * between the two. databaseOperation is also excluded from JSON.
 */
package art.library.model.transactions.gis;

import art.library.persistence.annotations.Column;
import art.library.persistence.annotations.Table;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.awt.Color;
import java.io.Serializable;

@JsonRootName("geoline")
@Table(
        name = "gis_configuration_geoline", json = "Value",log = true)
public class GeoLine implements Serializable{

    @Column(name = "id", primary = true, notnull = true)
    @JsonProperty("id")
    private int id;
    @Column(name = "layer", primary = false, notnull = true)
    @JsonProperty("layer")
    private String layer;
    @JsonIgnore
    private Color colorLine;
    @JsonProperty("colorLineInt")
    private int colorLineInt;
    @JsonProperty("width")
    @Column(name = "width", primary = false, notnull = true)
    private double width;
    @JsonProperty("opacity")
    private double opacity;
    @JsonProperty("lineCap")
    private int lineCap;
    @JsonProperty("lineJoin")
    private int lineJoin;
    @JsonProperty("zoom")
    @Column(name = "zoom", primary = false, notnull = true)
    private float zoom;
    @JsonIgnore
    private char databaseOperation;

    /**
     * Gives an empty layer, zoom -1 and opacity 1. id and colorLineInt stay 0 and colorLine stays
     * null.
     */
    public GeoLine() {
        this.layer = "";
        this.zoom = -1;
        this.width = 0;
        this.opacity = 1;
        this.lineCap = 0;
        this.lineJoin = 0;
    }

    /**
     * Sets only layer and zoom, so opacity is left at 0 here, not 1 as in the no-argument
     * constructor.
     */
    public GeoLine(String layer, float zoom) {
        this.layer = layer;
        this.zoom = zoom;
    }

    public GeoLine(int id, String layer, Color color, double width, double opacity, int lineCap, int lineJoin, float zoom, int colorLineInt) {
        this.id = id;
        this.layer = layer;
        this.colorLine = color;
        this.colorLineInt = colorLineInt;
        this.width = width;
        this.opacity = opacity;
        this.lineCap = lineCap;
        this.lineJoin = lineJoin;
        this.zoom = zoom;
    }

    /**
     * Same as the id-taking form, except that id is set to -1.
     */
    public GeoLine(String layer, Color color, double width, double opacity, int lineCap, int lineJoin, float zoom, int colorLineInt) {
        this.id = -1;
        this.layer = layer;
        this.colorLine = color;
        this.colorLineInt = colorLineInt;
        this.width = width;
        this.opacity = opacity;
        this.lineCap = lineCap;
        this.lineJoin = lineJoin;
        this.zoom = zoom;
    }

    /**
     * Leaves layer null, zoom 0 and id 0.
     */
    public GeoLine(Color color, double width, double opacity, int lineCap, int lineJoin, int colorLineInt) {
        this.colorLine = color;
        this.colorLineInt = colorLineInt;
        this.width = width;
        this.opacity = opacity;
        this.lineCap = lineCap;
        this.lineJoin = lineJoin;
    }

    @JsonIgnore
    public Color getColorLine() {
        return colorLine;
    }

    /**
     * Changes only the Color, and colorLineInt keeps its old value.
     */
    public void setColorLine(Color color) {
        this.colorLine = color;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getOpacity() {
        return opacity;
    }

    public void setOpacity(double opacity) {
        this.opacity = opacity;
    }

    public int getLineCap() {
        return lineCap;
    }

    public void setLineCap(int lineCap) {
        this.lineCap = lineCap;
    }

    public int getLineJoin() {
        return lineJoin;
    }

    public void setLineJoin(int lineJoin) {
        this.lineJoin = lineJoin;
    }

    public String getLayer() {
        return layer;
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }

    public float getZoom() {
        return zoom;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public char getDatabaseOperation() {
        return databaseOperation;
    }

    public void setDatabaseOperation(char databaseOperation) {
        this.databaseOperation = databaseOperation;
    }

    public int getColorLineInt() {
        return colorLineInt;
    }

    public void setColorLineInt(int colorLineInt) {
        this.colorLineInt = colorLineInt;
    }

    @Override
    public String toString() {
        return "GeoLine{" + "id=" + id + ", layer=" + layer + ", colorLine=" + colorLine + ", colorLineInt=" + colorLineInt + ", width=" + width + ", opacity=" + opacity + ", lineCap=" + lineCap + ", lineJoin=" + lineJoin + ", zoom=" + zoom + ", databaseOperation=" + databaseOperation + '}';
    }

}
