package desk.calender.photo.frames;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
