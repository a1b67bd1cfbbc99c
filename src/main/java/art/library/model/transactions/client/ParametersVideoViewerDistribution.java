/*
 * Declares no fields or methods, so instances carry no data.
 */
package art.library.model.transactions.client;

public class ParametersVideoViewerDistribution {

}
