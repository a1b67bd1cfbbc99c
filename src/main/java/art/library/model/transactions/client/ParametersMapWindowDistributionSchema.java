package art.library.model.transactions.client;

/**
 * One schema window of an arrangement: placed and viewed like a map window.
 */
public class ParametersMapWindowDistributionSchema extends ParametersMapWindow {

}
