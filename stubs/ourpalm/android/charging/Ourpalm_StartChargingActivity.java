// Stand-in for the charging SDK's activity (a billing service, not rebuilt): the type only.
package ourpalm.android.charging;

/**
 * Extends nothing here, unlike the SDK's Activity.
 */
public class Ourpalm_StartChargingActivity {
}
