package app.transform;

/**
 * Which part of a picture ImageCropTransform keeps; ALL rounds every corner fully, leaving a circle.
 */
public enum CropMode {
    ALL
}
