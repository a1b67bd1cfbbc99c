package art.library.interop;

/** The parameters of a call that another application makes through the interop interface. */
public class InteropParameters {
}
