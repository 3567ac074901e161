package core;

/** A codec that the caller hands to a wrapping codec. */
public interface Target extends StreamCodec {
}
