package art.library.model.devices.etd.information;

import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * A length or speed class of an Etd; the library itself reads none of its values.
 */
@JsonRootName("Etd classification")
public class EtdClassification {
}
