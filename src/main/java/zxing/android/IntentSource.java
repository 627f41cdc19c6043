package zxing.android;

/**
 * Where the scan request came from.
 */
enum IntentSource {
    NONE
}
