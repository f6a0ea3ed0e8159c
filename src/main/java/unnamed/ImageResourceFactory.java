/*
 * An encoder of decoded resources that also chooses, from the options, which encode strategy
 * applies.
 */
package unnamed;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ImageResourceFactory<T> extends Encoder<Resource<T>> {

    EncodeStrategy createLoader(Options options);
}
