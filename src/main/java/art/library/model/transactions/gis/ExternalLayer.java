/*
 * Describes an external layer fetched over WMS: the connection URL, styles, layer list, WMS
 * version, projection, update interval, visibility, forced download flag, zoom range, a list of
 * zooms and two coordinate pairs. The private fields carry @JsonProperty annotations, so Jackson
 * reads and writes them directly. The getters and setters give other code access to the same
 * fields. convert2Layer turns an instance into the map library's Layer.
 */
package art.library.model.transactions.gis;

import art.library.osm.Layer;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class ExternalLayer {

    @JsonProperty("externalLayerName")
    private String externalLayerName = "";
    @JsonProperty("urlConnection")
    private String urlConnection = "";
    @JsonProperty("styles")
    private String styles = "";
    @JsonProperty("layers")
    private String layers = "";
    @JsonProperty("wmsVersion")
    private String wmsVersion = "";
    @JsonProperty("srs")
    private String srs = "";
    /**
     * Defaults to 0, and every argument-taking constructor sets it from timeInterval.
     */
    @JsonProperty("updateTime")
    private int updateTime = 0;
    @JsonProperty("visible")
    private boolean visible = true;
    @JsonProperty("forceDownload")
    private boolean forceDownload = false;
    /**
     * minZoom and maxZoom have no initializer, so they stay 0 unless the eleven-argument
     * constructor, a setter or JSON sets them.
     */
    @JsonProperty("minZoom")
    private int minZoom;
    @JsonProperty("maxZoom")
    private int maxZoom;

    /**
     * Starts as an empty list. The four coordinates below default to 0.0 and can be set only
     * through setters or JSON, because no constructor takes them.
     */
    @JsonProperty("lZooms")
    private List<Float> lZooms = new ArrayList<>();
    @JsonProperty("lonOrigin")
    private double lonOrigin;
    @JsonProperty("latOrigin")
    private double latOrigin;
    @JsonProperty("lonDest")
    private double lonDest;
    @JsonProperty("latDest")
    private double latDest;

    public ExternalLayer() {
    }

    /**
     * Leaves visible true, forceDownload false and both zoom limits 0.
     */
    public ExternalLayer(String layerName, String url, String style, String wmsLayers, String version, String projection, int timeInterval) {
        externalLayerName = layerName;
        urlConnection = url;
        styles = style;
        layers = wmsLayers;
        wmsVersion = version;
        srs = projection;
        updateTime = timeInterval;
    }

    /**
     * Same as the seven-argument form, but visible comes from the caller.
     */
    public ExternalLayer(String layerName, String url, String style, String wmsLayers, String version, String projection, int timeInterval, boolean visible) {
        externalLayerName = layerName;
        urlConnection = url;
        styles = style;
        layers = wmsLayers;
        wmsVersion = version;
        srs = projection;
        updateTime = timeInterval;
        this.visible = visible;
    }

    /**
     * The only constructor that also sets forceDownload and the zoom limits.
     */
    public ExternalLayer(String layerName, String url, String style, String wmsLayers, String version, String projection, int timeInterval, boolean visible, boolean forceDownload, int minZoom, int maxZoom) {
        externalLayerName = layerName;
        urlConnection = url;
        styles = style;
        layers = wmsLayers;
        wmsVersion = version;
        srs = projection;
        updateTime = timeInterval;
        this.visible = visible;
        this.forceDownload = forceDownload;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    /**
     * Transform 'ExternalLayer' instance to 'Layer' instance
     *
     * @return Layer
     */
    public Layer convert2Layer() {
        // Passes layers as the first argument and the display name as the second, with "" and 0
        // for the third and fourth, plus visibility. URL, styles, version, srs, update interval,
        // zooms and coordinates are not carried over.
        return new Layer(layers, externalLayerName, "", 0, visible);
    }

    public String getExternalLayerName() {
        return externalLayerName;
    }

    public void setExternalLayerName(String externalLayerName) {
        this.externalLayerName = externalLayerName;
    }

    public String getUrlConnection() {
        return urlConnection;
    }

    public void setUrlConnection(String urlConnection) {
        this.urlConnection = urlConnection;
    }

    public String getStyles() {
        return styles;
    }

    public void setStyles(String styles) {
        this.styles = styles;
    }

    public String getLayers() {
        return layers;
    }

    public void setLayers(String layers) {
        this.layers = layers;
    }

    public String getWmsVersion() {
        return wmsVersion;
    }

    public void setWmsVersion(String wmsVersion) {
        this.wmsVersion = wmsVersion;
    }

    public String getSrs() {
        return srs;
    }

    public void setSrs(String srs) {
        this.srs = srs;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getMinZoom() {
        return minZoom;
    }

    public void setMinZoom(int minZoom) {
        this.minZoom = minZoom;
    }

    public int getMaxZoom() {
        return maxZoom;
    }

    public void setMaxZoom(int maxZoom) {
        this.maxZoom = maxZoom;
    }

    public boolean isForceDownload() {
        return forceDownload;
    }

    public void setForceDownload(boolean forceDownload) {
        this.forceDownload = forceDownload;
    }

    /**
     * Lists the connection and zoom-limit fields but leaves out lZooms and the four coordinates.
     */
    @JsonIgnore
    @Override
    public String toString() {
        return "ExternalLayer{" + "externalLayerName=" + externalLayerName + ", urlConnection=" + urlConnection + ", styles=" + styles + ", layers=" + layers + ", wmsVersion=" + wmsVersion + ", srs=" + srs + ", updateTime=" + updateTime + ", visible=" + visible + ", forceDownload=" + forceDownload + ", minZoom=" + minZoom + ", maxZoom=" + maxZoom + '}';
    }

    public List<Float> getlZooms() {
        return lZooms;
    }

    public void setlZooms(List<Float> lZooms) {
        // Stores the given list reference as is. The getter returns that same list, so changes
        // made through either side are seen by both.
        this.lZooms = lZooms;
    }

    public double getLonOrigin() {
        return lonOrigin;
    }

    public void setLonOrigin(double lonOrigin) {
        this.lonOrigin = lonOrigin;
    }

    public double getLatOrigin() {
        return latOrigin;
    }

    public void setLatOrigin(double latOrigin) {
        this.latOrigin = latOrigin;
    }

    public double getLonDest() {
        return lonDest;
    }

    public void setLonDest(double lonDest) {
        this.lonDest = lonDest;
    }

    public double getLatDest() {
        return latDest;
    }

    public void setLatDest(double latDest) {
        this.latDest = latDest;
    }

}
