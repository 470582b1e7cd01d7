/*
 * Shows twelve version and identity values as labelled read-only text fields, each named by its
 * key plus "0", such as "SERIAL_NUMBER0".
 */
package unnamed;

/** Versions and CIP identity of the module. */
public final class PropertiesPanel extends RowsPanel {

    public PropertiesPanel(AppContext ctx) {
        super(ctx, new String[] {"EXEC_VER", "KERNEL_VER", "WEBSERVER_VER", "WEBSITE_VER",
                "PHYSICAL_MEDIA", "DEVICE_TYPE", "PRODUCT_CODE", "PRODUCT_NAME", "REVISION", "SERIAL_NUMBER", "STATUS", "VENDOR_ID"}, false);
    }
}
