package art.library.model.devices.gost.access.information;

/**
 * The Oviedo section of an access enforcement device's configuration.
 */
public class AccessEnforcementInformation_Oviedo {
}
