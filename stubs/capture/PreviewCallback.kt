// Stand-in for the document scanner SDK's preview callback type (the SDK is not served; the camera
// is a device): the type the scanner's shared callback slots hold; nothing registers one here.
package capture

interface PreviewCallback
