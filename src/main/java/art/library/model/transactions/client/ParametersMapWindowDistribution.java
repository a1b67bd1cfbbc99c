package art.library.model.transactions.client;

/**
 * One map window of an arrangement: the same window parameters as ParametersMapWindow.
 */
public class ParametersMapWindowDistribution extends ParametersMapWindow {

}
