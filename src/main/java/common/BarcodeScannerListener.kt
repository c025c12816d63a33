package common

/** What the barcode scanner screen reports to its host. */
interface BarcodeScannerListener {
    fun onBarcodeScanned(value: String)
    fun onScanCancelled()
}
