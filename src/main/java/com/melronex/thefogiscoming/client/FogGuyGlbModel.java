/*
 * Loads a binary glTF (GLB) model once through the Minecraft client's resources, splits it into
 * its JSON and BIN chunks, and turns the first mesh primitive, first skin, node tree and
 * animations into a Model. get() loads lazily under double-checked locking and caches either the
 * Model or a failure flag, so later calls return at once. load() checks the container header and
 * chunks, then hands the JSON tree and the BIN bytes to GlbReader, whose accessor helpers resolve
 * buffer views, offsets and strides into flat arrays. Callers sample an AnimationClip each frame
 * into per-joint translation, rotation and scale arrays that follow skin joint order, using
 * jointIndexByNode to map animated nodes to joint slots.
 */
package com.melronex.thefogiscoming.client;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.logging.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.slf4j.Logger;

/**
 * Loads the Fog Guy's GLB mesh, internal skin weights, and internal animations.
 *
 * <p>The model is read from {@code assets/thefogiscoming/models/entity/fog_guy.glb}
 * and textured with {@code assets/thefogiscoming/textures/entity/fog_guy_glb.png}.
 * If the model is absent or malformed, the cause is logged once and {@link #get()}
 * returns {@code null}, so the legacy Fog Guy PNG renderer can be used instead.</p>
 */
public final class FogGuyGlbModel {
    /**
     * Looked up in load() each time a load is attempted; the GLB must exist at this path.
     */
    public static final ResourceLocation MODEL_LOCATION =
            ResourceLocation.m_214293_("thefogiscoming", "models/entity/fog_guy.glb");

    /**
     * Exposed on every Model through its texture field; this class never reads the texture itself.
     */
    public static final ResourceLocation TEXTURE_LOCATION =
            ResourceLocation.m_214293_("thefogiscoming", "textures/entity/fog_guy_glb.png");

    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Volatile so the unlocked fast path in get() sees a fully built Model once another thread has
     * stored it under the lock.
     */
    private static volatile Model INSTANCE;

    /**
     * Never reset once true, so a missing or broken file is attempted only once per run and get()
     * keeps returning null afterwards.
     */
    private static volatile boolean LOAD_FAILED;

    private FogGuyGlbModel() {
    }

    /**
     * Returns the cached Model, or null if loading has already failed; otherwise the first caller
     * parses the file while any other callers wait on the class lock.
     */
    public static Model get() {
        Model existing = INSTANCE;
        if (existing != null) {
            return existing;
        }
        if (LOAD_FAILED) {
            return null;
        }

        synchronized (FogGuyGlbModel.class) {
            // Checked again inside the lock because another thread may have finished or failed
            // while this one waited; without it the file could be parsed twice.
            existing = INSTANCE;
            if (existing != null) {
                return existing;
            }
            if (LOAD_FAILED) {
                return null;
            }
            try {
                existing = load();
                // Stored only after load() returns normally, so a half-built model is never
                // published.
                INSTANCE = existing;
                LOGGER.info(
                        "The Fog Is Coming: loaded Fog Guy GLB ({} vertices, {} triangles, {} joints, animations={})",
                        existing.vertexCount,
                        existing.indexCount / 3,
                        existing.jointCount,
                        existing.animations.keySet());
                return existing;
            } catch (Exception e) {
                LOAD_FAILED = true;
                LOGGER.error(
                        "The Fog Is Coming: failed to load fog_guy.glb; the legacy Fog Guy PNG renderer will be used as a fallback",
                        e);
                return null;
            }
        }
    }

    /**
     * Throws IOException for a missing resource or a bad header or chunk layout; malformed JSON
     * content surfaces as runtime exceptions from GlbReader.
     */
    private static Model load() throws IOException {
        Minecraft mc = Minecraft.m_91087_();
        Optional<Resource> resource = mc.m_91098_().m_213713_(MODEL_LOCATION);
        if (resource.isEmpty()) {
            throw new IOException("Missing resource " + MODEL_LOCATION);
        }

        byte[] fileBytes;
        // The stream is closed even if reading fails; the whole file is buffered because the chunk
        // walk below reads it as one ByteBuffer.
        try (InputStream in = resource.get().m_215507_()) {
            fileBytes = readAll(in);
        }

        // GLB header and chunk headers are little-endian 32-bit integers; the 12-byte header holds
        // magic, version and total length, and each getInt advances the position by 4.
        ByteBuffer file = ByteBuffer.wrap(fileBytes).order(ByteOrder.LITTLE_ENDIAN);
        if (file.getInt() != 0x46546C67) {
            throw new IOException("Not a GLB file");
        }
        int version = file.getInt();
        if (version != 2) {
            throw new IOException("Unsupported GLB version " + version);
        }
        // Only a declared length larger than the real data is rejected; a smaller one is accepted,
        // and the chunk loop still reads until the real end of the data.
        int declaredLength = file.getInt();
        if (declaredLength > fileBytes.length) {
            throw new IOException("GLB length exceeds file size");
        }

        byte[] jsonBytes = null;
        byte[] binBytes = null;
        // Each chunk is an 8-byte header (length, then type) followed by its payload; the loop
        // ends when fewer than 8 bytes remain, so a shorter tail is ignored.
        while (file.remaining() >= 8) {
            int chunkLength = file.getInt();
            int chunkType = file.getInt();
            // Rejects negative lengths and lengths running past the data before allocating, so a
            // corrupt header fails with a clear message.
            if (chunkLength < 0 || chunkLength > file.remaining()) {
                throw new IOException("Invalid GLB chunk length");
            }
            byte[] chunk = new byte[chunkLength];
            file.get(chunk);
            // Chunks of other types are skipped; if a type appears twice, the later chunk replaces
            // the earlier one.
            if (chunkType == 0x4E4F534A) {
                jsonBytes = chunk;
            } else if (chunkType == 0x004E4942) {
                binBytes = chunk;
            }
        }

        if (jsonBytes == null || binBytes == null) {
            throw new IOException("GLB is missing JSON or BIN chunk");
        }

        // The JSON chunk may carry trailing space padding, so it is trimmed first; getAsJsonObject
        // throws if the top-level value is not an object.
        JsonObject root = JsonParser.parseString(new String(jsonBytes, StandardCharsets.UTF_8).trim())
                .getAsJsonObject();
        return new GlbReader(root, binBytes).buildModel();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(8192);
        byte[] buf = new byte[8192];
        int read;
        // read returns -1 only at end of stream; a zero-length read simply loops again.
        while ((read = in.read(buf)) >= 0) {
            out.write(buf, 0, read);
        }
        return out.toByteArray();
    }

    /**
     * Flat per-vertex arrays: positions and normals hold 3 floats per vertex, uvs 2, joints and
     * weights 4, and indices 3 per triangle. For vertex 5, the position is positions[15..17] and
     * the joints are joints[20..23].
     */
    public static final class Model {
        public final int vertexCount;
        public final int indexCount;
        public final int jointCount;
        public final float[] positions;
        public final float[] normals;
        public final float[] uvs;
        /**
         * Each entry is a slot in skin joint order (skinJoints and inverseBindMatrices), not a
         * node index.
         */
        public final int[] joints;
        public final float[] weights;
        public final int[] indices;
        /**
         * One matrix per skin joint, in the same order as skinJoints; buildModel rejects a count
         * mismatch.
         */
        public final Matrix4f[] inverseBindMatrices;
        /**
         * Bind-pose world transform of the node that carries mesh 0, composed from the scene roots
         * down.
         */
        public final Matrix4f meshNodeGlobalTransform;
        public final Node[] nodes;
        public final int meshNodeIndex;
        /**
         * Root node indices of the active scene, or just node 0 when the scene index is out of
         * range.
         */
        public final int[] sceneRoots;
        public final int[] skinJoints;
        /** Skeleton node index -> joint index used by the skin weights. */
        public final Map<Integer, Integer> jointIndexByNode;
        /** Animation name -> clip. */
        public final Map<String, AnimationClip> animations;
        public final ResourceLocation texture = TEXTURE_LOCATION;

        private Model(int vertexCount,
                      int indexCount,
                      int jointCount,
                      float[] positions,
                      float[] normals,
                      float[] uvs,
                      int[] joints,
                      float[] weights,
                      int[] indices,
                      Matrix4f[] inverseBindMatrices,
                      Matrix4f meshNodeGlobalTransform,
                      Node[] nodes,
                      int meshNodeIndex,
                      int[] sceneRoots,
                      int[] skinJoints,
                      Map<Integer, Integer> jointIndexByNode,
                      Map<String, AnimationClip> animations) {
            this.vertexCount = vertexCount;
            this.indexCount = indexCount;
            this.jointCount = jointCount;
            this.positions = positions;
            this.normals = normals;
            this.uvs = uvs;
            this.joints = joints;
            this.weights = weights;
            this.indices = indices;
            this.inverseBindMatrices = inverseBindMatrices;
            // Copied, so later changes to the caller's matrix do not reach the model; the arrays
            // and maps are stored as given.
            this.meshNodeGlobalTransform = new Matrix4f(meshNodeGlobalTransform);
            this.nodes = nodes;
            this.meshNodeIndex = meshNodeIndex;
            this.sceneRoots = sceneRoots;
            this.skinJoints = skinJoints;
            this.jointIndexByNode = jointIndexByNode;
            this.animations = animations;
        }

        /**
         * Returns null for an unknown name; names come from the file or default to "animation_"
         * plus the clip's index.
         */
        public AnimationClip animation(String name) {
            return animations.get(name);
        }
    }

    /**
     * Bind-pose translation, rotation and scale of one glTF node plus its child node indices; the
     * rotation is normalized when read.
     */
    public static final class Node {
        public final String name;
        public final int[] children;
        public final Vector3f bindTranslation;
        public final Quaternionf bindRotation;
        public final Vector3f bindScale;

        private Node(String name, int[] children, Vector3f translation, Quaternionf rotation, Vector3f scale) {
            this.name = name;
            this.children = children;
            this.bindTranslation = translation;
            this.bindRotation = rotation;
            this.bindScale = scale;
        }
    }

    public static final class AnimationClip {
        public final String name;
        public final float duration;
        private final Channel[] channels;

        private AnimationClip(String name, float duration, Channel[] channels) {
            this.name = name;
            // Floored at 0.001 so a caller dividing by or wrapping time with the duration never
            // divides by zero, as with a clip whose keys all sit at time 0.
            this.duration = Math.max(0.001F, duration);
            this.channels = channels;
        }

        /**
         * Overwrites the existing objects in each targeted joint slot; the arrays must have an
         * entry for every joint, and slots no channel targets keep whatever the caller put there,
         * such as the bind pose. Time is not wrapped: times before the first key give the first
         * key and times after the last give the last.
         */
        public void sample(float time, Vector3f[] translations, Quaternionf[] rotations, Vector3f[] scales,
                           Map<Integer, Integer> jointIndexByNode) {
            for (Channel channel : channels) {
                // Channels on nodes outside the skin have no joint slot, so they are skipped.
                Integer joint = jointIndexByNode.get(channel.nodeIndex);
                if (joint == null) {
                    continue;
                }
                switch (channel.path) {
                    case TRANSLATION -> sampleVec3(channel, time, translations[joint]);
                    case ROTATION -> sampleQuat(channel, time, rotations[joint]);
                    case SCALE -> sampleVec3(channel, time, scales[joint]);
                }
            }
        }
    }

    private enum Path {
        TRANSLATION,
        ROTATION,
        SCALE
    }

    /**
     * One animated property of one node: values holds components floats per key (3 for vectors, 4
     * for quaternions) and step means each key is held until the next.
     */
    private static final class Channel {
        final int nodeIndex;
        final Path path;
        final float[] times;
        final float[] values;
        final int components;
        final boolean step;

        Channel(int nodeIndex, Path path, float[] times, float[] values, int components, boolean step) {
            this.nodeIndex = nodeIndex;
            this.path = path;
            this.times = times;
            this.values = values;
            this.components = components;
            this.step = step;
        }
    }

    /**
     * Takes the key at or before time and blends linearly toward the next one. With times {0,1,2},
     * x values {0,10,20} and time 1.5: frame 1, next 2, alpha 0.5, so x = 15.
     */
    private static void sampleVec3(Channel channel, float time, Vector3f out) {
        int frame = findFrame(channel.times, time);
        int next = Math.min(frame + 1, channel.times.length - 1);
        int base = frame * channel.components;
        float x = channel.values[base];
        float y = channel.values[base + 1];
        float z = channel.values[base + 2];
        // Skipped for step channels and when frame is the last key (next == frame), so the final
        // value holds from the end of the clip onward.
        if (!channel.step && next != frame) {
            int nextBase = next * channel.components;
            float a = alpha(channel.times[frame], channel.times[next], time);
            x = lerp(x, channel.values[nextBase], a);
            y = lerp(y, channel.values[nextBase + 1], a);
            z = lerp(z, channel.values[nextBase + 2], a);
        }
        out.set(x, y, z);
    }

    /**
     * Same frame choice as sampleVec3, but rotation keys are blended with spherical interpolation
     * instead of per-component lerp.
     */
    private static void sampleQuat(Channel channel, float time, Quaternionf out) {
        int frame = findFrame(channel.times, time);
        int next = Math.min(frame + 1, channel.times.length - 1);
        int base = frame * channel.components;
        // A fresh quaternion, so slerp and normalize never alter the stored key values.
        Quaternionf a = new Quaternionf(
                channel.values[base],
                channel.values[base + 1],
                channel.values[base + 2],
                channel.values[base + 3]);
        if (!channel.step && next != frame) {
            int nextBase = next * channel.components;
            Quaternionf b = new Quaternionf(
                    channel.values[nextBase],
                    channel.values[nextBase + 1],
                    channel.values[nextBase + 2],
                    channel.values[nextBase + 3]);
            float t = alpha(channel.times[frame], channel.times[next], time);
            // Normalizing after slerp keeps the result unit length even when the stored keys are
            // not exactly unit length.
            a.slerp(b, t).normalize();
        }
        out.set(a);
    }

    /**
     * Returns the index of the last key whose time is at or below time, clamped to [0, last]; the
     * search keeps times[low] <= time < times[high]. With times {0,0.5,1,2} and time 0.7: low 0,
     * high 3; mid 1 (0.5 <= 0.7) so low 1; mid 2 (1 > 0.7) so high 2; returns 1.
     */
    private static int findFrame(float[] times, float time) {
        // Single-key channels and times before the first key map to frame 0; readAnimations drops
        // channels with no keys, so times is never empty here.
        if (times.length <= 1 || time <= times[0]) {
            return 0;
        }
        int last = times.length - 1;
        // Times at or past the last key return the last index, so sampling past the end holds the
        // final pose.
        if (time >= times[last]) {
            return last;
        }
        int low = 0;
        int high = last;
        while (low + 1 < high) {
            int mid = (low + high) >>> 1;
            if (times[mid] <= time) {
                low = mid;
            } else {
                high = mid;
            }
        }
        return low;
    }

    /**
     * Fraction of the way from left to right, clamped to [0,1]; a zero, tiny or negative span from
     * repeated key times gives 0 rather than dividing by it. With left 1, right 2 and value 1.25
     * the result is 0.25.
     */
    private static float alpha(float left, float right, float value) {
        float span = right - left;
        if (span <= 0.000001F) {
            return 0.0F;
        }
        return Math.max(0.0F, Math.min(1.0F, (value - left) / span));
    }

    private static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }

    /**
     * Holds the parsed JSON and BIN chunk for a single build; only skin 0, mesh 0 and that mesh's
     * first primitive are read.
     */
    private static final class GlbReader {
        final JsonObject root;
        final byte[] bin;
        final JsonArray nodesJson;
        final JsonArray accessors;
        final JsonArray bufferViews;
        final JsonArray animations;
        final int[] jointIndices;
        /**
         * Maps each node listed in skin 0's joints to its position in that list; with joints
         * [3,7,9] it holds 3→0, 7→1 and 9→2, and a node listed twice keeps its later position.
         */
        final Map<Integer, Integer> jointIndexByNode = new HashMap<>();

        GlbReader(JsonObject root, byte[] bin) {
            this.root = root;
            this.bin = bin;
            this.nodesJson = root.getAsJsonArray("nodes");
            this.accessors = root.getAsJsonArray("accessors");
            this.bufferViews = root.getAsJsonArray("bufferViews");
            // An absent animations array becomes empty, so readAnimations returns no clips and
            // buildModel rejects the file.
            this.animations = root.has("animations") ? root.getAsJsonArray("animations") : new JsonArray();

            // Requires at least one skin; a file without skins fails here, and get() catches it.
            JsonObject skin = root.getAsJsonArray("skins").get(0).getAsJsonObject();
            JsonArray joints = skin.getAsJsonArray("joints");
            this.jointIndices = new int[joints.size()];
            for (int i = 0; i < joints.size(); i++) {
                this.jointIndices[i] = joints.get(i).getAsInt();
                this.jointIndexByNode.put(this.jointIndices[i], i);
            }
        }

        Model buildModel() throws IOException {
            JsonObject mesh = root.getAsJsonArray("meshes").get(0).getAsJsonObject();
            JsonObject primitive = mesh.getAsJsonArray("primitives").get(0).getAsJsonObject();
            JsonObject attrs = primitive.getAsJsonObject("attributes");

            // A missing mode means 4 as in glTF, so only triangle lists pass.
            int primitiveMode = primitive.has("mode") ? primitive.get("mode").getAsInt() : 4;
            if (primitiveMode != 4) {
                throw new IOException("Fog Guy GLB primitive mode must be TRIANGLES (4), got " + primitiveMode);
            }

            float[] positions = readFloatAccessor(attrs.get("POSITION").getAsInt(), 3);
            float[] normals = readFloatAccessor(attrs.get("NORMAL").getAsInt(), 3);
            float[] uvs = readFloatAccessor(attrs.get("TEXCOORD_0").getAsInt(), 2);
            // Joint indices must be unsigned bytes, so a vertex can only reference joint slots 0
            // to 255.
            int[] joints = readUnsignedByteAccessor(attrs.get("JOINTS_0").getAsInt(), 4);
            float[] weights = readFloatAccessor(attrs.get("WEIGHTS_0").getAsInt(), 4);
            int[] indices = readIndexAccessor(primitive.get("indices").getAsInt());
            Node[] nodes = readNodes();
            int meshNodeIndex = findMeshNode();
            int[] sceneRoots = readSceneRoots();
            // Skin 0 must supply inverseBindMatrices here; a skin without them fails this lookup.
            Matrix4f[] inverseBind = readMat4Accessor(root.getAsJsonArray("skins").get(0).getAsJsonObject()
                    .get("inverseBindMatrices").getAsInt());
            Matrix4f meshNodeTransform = findGlobalBindTransform(nodes, sceneRoots, meshNodeIndex);
            Map<String, AnimationClip> clips = readAnimations();

            // Vertex count comes from positions and the other attributes must match it: 100
            // vertices need 300 normal floats, 200 uv floats and 400 each of joints and weights.
            int vertices = positions.length / 3;
            if (normals.length != vertices * 3 || uvs.length != vertices * 2
                    || joints.length != vertices * 4 || weights.length != vertices * 4) {
                throw new IOException("Fog Guy GLB has mismatched vertex attribute counts");
            }
            // An empty index buffer is rejected, as is a count that is not a multiple of 3, such
            // as 10.
            if (indices.length == 0 || indices.length % 3 != 0) {
                throw new IOException("Fog Guy GLB index buffer is not triangle-aligned");
            }
            if (inverseBind.length != jointIndices.length) {
                throw new IOException("Fog Guy GLB skin count mismatch");
            }
            if (clips.isEmpty()) {
                throw new IOException("Fog Guy GLB contains no animation clips");
            }

            // Map.copyOf gives the model an unmodifiable copy of the joint map; the clip map is
            // passed on as built.
            return new Model(vertices, indices.length, jointIndices.length, positions, normals, uvs, joints, weights,
                    indices, inverseBind, meshNodeTransform, nodes, meshNodeIndex, sceneRoots, jointIndices,
                    Map.copyOf(jointIndexByNode), clips);
        }

        /**
         * Returns the first node, in file order, that references mesh 0; later nodes using that
         * mesh are ignored.
         */
        int findMeshNode() throws IOException {
            for (int i = 0; i < nodesJson.size(); i++) {
                JsonObject node = nodesJson.get(i).getAsJsonObject();
                if (node.has("mesh") && node.get("mesh").getAsInt() == 0) {
                    return i;
                }
            }
            throw new IOException("Fog Guy GLB mesh node was not found");
        }

        /**
         * Searches depth-first from each scene root in turn, multiplying parent by local
         * transforms; the one-element found array lets the recursion report success and stop the
         * remaining roots.
         */
        Matrix4f findGlobalBindTransform(Node[] nodes, int[] roots, int targetNode) throws IOException {
            Matrix4f result = new Matrix4f();
            boolean[] found = new boolean[1];
            for (int root : roots) {
                findGlobalBindTransformRecursive(nodes, root, new Matrix4f(), targetNode, result, found);
                if (found[0]) {
                    break;
                }
            }
            // A mesh node that exists but hangs under no active scene root still fails the load.
            if (!found[0]) {
                throw new IOException("Fog Guy GLB mesh node is not reachable from the active scene");
            }
            return result;
        }

        void findGlobalBindTransformRecursive(Node[] nodes, int nodeIndex, Matrix4f parent, int targetNode,
                                              Matrix4f out, boolean[] found) {
            // Once the target is found, the remaining siblings and subtrees return at once.
            if (found[0]) {
                return;
            }
            Node node = nodes[nodeIndex];
            // Built as translation times rotation times scale, so a point is scaled first, then
            // rotated, then translated.
            Matrix4f local = new Matrix4f()
                    .translation(node.bindTranslation)
                    .rotate(node.bindRotation)
                    .scale(node.bindScale);
            // A new matrix from parent, so every sibling starts from the same unchanged parent
            // transform.
            Matrix4f global = new Matrix4f(parent).mul(local);
            if (nodeIndex == targetNode) {
                out.set(global);
                found[0] = true;
                return;
            }
            for (int child : node.children) {
                findGlobalBindTransformRecursive(nodes, child, global, targetNode, out, found);
            }
        }

        /**
         * Uses the file's default scene index, or 0 if absent; an out-of-range index falls back to
         * node 0 as the only root.
         */
        int[] readSceneRoots() {
            JsonArray scenes = root.getAsJsonArray("scenes");
            int sceneIndex = root.has("scene") ? root.get("scene").getAsInt() : 0;
            if (sceneIndex < 0 || sceneIndex >= scenes.size()) {
                return new int[] { 0 };
            }
            JsonObject scene = scenes.get(sceneIndex).getAsJsonObject();
            JsonArray roots = scene.getAsJsonArray("nodes");
            int[] out = new int[roots.size()];
            for (int i = 0; i < out.length; i++) {
                out[i] = roots.get(i).getAsInt();
            }
            return out;
        }

        /**
         * Missing translation, rotation or scale become identity values and a missing name becomes
         * "node_" plus the index; children keep the file's node indices.
         */
        Node[] readNodes() {
            Node[] out = new Node[nodesJson.size()];
            for (int i = 0; i < nodesJson.size(); i++) {
                JsonObject node = nodesJson.get(i).getAsJsonObject();
                Vector3f translation = readVec3(node, "translation", 0.0F, 0.0F, 0.0F);
                Quaternionf rotation = readQuat(node, "rotation", 0.0F, 0.0F, 0.0F, 1.0F);
                Vector3f scale = readVec3(node, "scale", 1.0F, 1.0F, 1.0F);
                int[] children = new int[node.has("children") ? node.getAsJsonArray("children").size() : 0];
                if (node.has("children")) {
                    JsonArray childArray = node.getAsJsonArray("children");
                    for (int c = 0; c < children.length; c++) {
                        children[c] = childArray.get(c).getAsInt();
                    }
                }
                String name = node.has("name") ? node.get("name").getAsString() : "node_" + i;
                out[i] = new Node(name, children, translation, rotation, scale);
            }
            return out;
        }

        /**
         * Clip duration is the latest last key time across its channels; channels with other
         * paths, such as morph weights, are skipped, clips left with no channels are dropped, and
         * a repeated name replaces the earlier clip.
         */
        Map<String, AnimationClip> readAnimations() throws IOException {
            Map<String, AnimationClip> out = new HashMap<>();
            for (int i = 0; i < animations.size(); i++) {
                JsonObject animation = animations.get(i).getAsJsonObject();
                String name = animation.has("name") ? animation.get("name").getAsString() : "animation_" + i;
                JsonArray channelsJson = animation.getAsJsonArray("channels");
                JsonArray samplersJson = animation.getAsJsonArray("samplers");
                List<Channel> channels = new ArrayList<>(channelsJson.size());
                float duration = 0.0F;
                for (int c = 0; c < channelsJson.size(); c++) {
                    JsonObject channelJson = channelsJson.get(c).getAsJsonObject();
                    JsonObject target = channelJson.getAsJsonObject("target");
                    int nodeIndex = target.get("node").getAsInt();
                    String pathName = target.get("path").getAsString();
                    Path path = switch (pathName) {
                        case "translation" -> Path.TRANSLATION;
                        case "rotation" -> Path.ROTATION;
                        case "scale" -> Path.SCALE;
                        default -> null;
                    };
                    if (path == null) {
                        continue;
                    }
                    JsonObject sampler = samplersJson.get(channelJson.get("sampler").getAsInt()).getAsJsonObject();
                    String interpolation = sampler.has("interpolation") ? sampler.get("interpolation").getAsString() : "LINEAR";
                    float[] times = readFloatAccessor(sampler.get("input").getAsInt(), 1);
                    int components = path == Path.ROTATION ? 4 : 3;
                    float[] values = readFloatAccessor(sampler.get("output").getAsInt(), components);
                    // A cubic spline stores in-tangent, value and out-tangent for each key; only the
                    // values are kept.
                    if ("CUBICSPLINE".equals(interpolation)) {
                        // For key k the value sits in group 3k+1, between its tangents: with 3
                        // components, key 2 is copied from offset (2*3+1)*3 = 21.
                        float[] kept = new float[times.length * components];
                        for (int k = 0; k < times.length; k++) System.arraycopy(values, (k * 3 + 1) * components, kept, k * components, components);
                        values = kept;
                    }
                    // Checked after any cubic-spline reduction; a keyless channel is dropped so
                    // later code never indexes times[-1].
                    if (times.length == 0) {
                        continue;
                    }
                    duration = Math.max(duration, times[times.length - 1]);
                    // Anything other than STEP, including reduced CUBICSPLINE and LINEAR, is
                    // sampled linearly.
                    channels.add(new Channel(nodeIndex, path, times, values, components, "STEP".equals(interpolation)));
                }
                if (!channels.isEmpty()) {
                    out.put(name, new AnimationClip(name, duration, channels.toArray(Channel[]::new)));
                }
            }
            return out;
        }

        /**
         * Reads the first three entries of the array, or returns the given defaults when the key
         * is absent.
         */
        Vector3f readVec3(JsonObject node, String key, float dx, float dy, float dz) {
            if (!node.has(key)) {
                return new Vector3f(dx, dy, dz);
            }
            JsonArray a = node.getAsJsonArray(key);
            return new Vector3f(a.get(0).getAsFloat(), a.get(1).getAsFloat(), a.get(2).getAsFloat());
        }

        Quaternionf readQuat(JsonObject node, String key, float dx, float dy, float dz, float dw) {
            if (!node.has(key)) {
                return new Quaternionf(dx, dy, dz, dw);
            }
            JsonArray a = node.getAsJsonArray(key);
            // Normalized on read so bind rotations are unit quaternions before composing matrices.
            return new Quaternionf(
                    a.get(0).getAsFloat(),
                    a.get(1).getAsFloat(),
                    a.get(2).getAsFloat(),
                    a.get(3).getAsFloat()).normalize();
        }

        /**
         * The accessor's type must give expectedComponents per element; integer component types
         * are converted by value, so an unsigned byte 255 becomes 255.0.
         */
        float[] readFloatAccessor(int accessorIndex, int expectedComponents) {
            JsonObject accessor = accessors.get(accessorIndex).getAsJsonObject();
            int components = componentCount(accessor.get("type").getAsString());
            if (components != expectedComponents) {
                throw new IllegalArgumentException("Unexpected component count for accessor " + accessorIndex);
            }
            int count = accessor.get("count").getAsInt();
            float[] out = new float[count * components];
            for (int i = 0; i < count; i++) {
                for (int c = 0; c < components; c++) {
                    out[i * components + c] = getComponentFloat(accessorIndex, i, c);
                }
            }
            return out;
        }

        int[] readUnsignedByteAccessor(int accessorIndex, int expectedComponents) {
            JsonObject accessor = accessors.get(accessorIndex).getAsJsonObject();
            int components = componentCount(accessor.get("type").getAsString());
            if (components != expectedComponents) {
                throw new IllegalArgumentException("Unexpected JOINTS_0 component count");
            }
            // Requires unsigned-byte components, matching the message below, even though
            // getComponentInt could read other integer types.
            if (accessor.get("componentType").getAsInt() != 5121) {
                throw new IllegalArgumentException("Only UNSIGNED_BYTE joint indices are expected");
            }
            int count = accessor.get("count").getAsInt();
            int[] out = new int[count * components];
            // One flat loop: i / components is the element and i % components the component, so i
            // = 6 with 4 components reads element 1, component 2.
            for (int i = 0; i < out.length; i++) {
                out[i] = getComponentInt(accessorIndex, i / components, i % components);
            }
            return out;
        }

        /**
         * Accepts any integer component type getComponentInt handles, one scalar per index.
         */
        int[] readIndexAccessor(int accessorIndex) {
            JsonObject accessor = accessors.get(accessorIndex).getAsJsonObject();
            if (!"SCALAR".equals(accessor.get("type").getAsString())) {
                throw new IllegalArgumentException("Index accessor is not scalar");
            }
            int count = accessor.get("count").getAsInt();
            int[] out = new int[count];
            for (int i = 0; i < count; i++) {
                out[i] = getComponentInt(accessorIndex, i, 0);
            }
            return out;
        }

        /**
         * Each matrix is 16 floats read in stored order; glTF stores matrices column-major, and
         * JOML's set(float[]) also reads column-major.
         */
        Matrix4f[] readMat4Accessor(int accessorIndex) {
            JsonObject accessor = accessors.get(accessorIndex).getAsJsonObject();
            if (!"MAT4".equals(accessor.get("type").getAsString())) {
                throw new IllegalArgumentException("Skin inverse-bind accessor is not MAT4");
            }
            if (accessor.get("componentType").getAsInt() != 5126) {
                throw new IllegalArgumentException("Skin inverse-bind matrices must be FLOAT");
            }
            int count = accessor.get("count").getAsInt();
            Matrix4f[] out = new Matrix4f[count];
            for (int i = 0; i < count; i++) {
                float[] values = new float[16];
                for (int c = 0; c < 16; c++) {
                    values[c] = getComponentFloat(accessorIndex, i, c);
                }
                out[i] = new Matrix4f().set(values);
            }
            return out;
        }

        /**
         * Each call rereads the accessor and gets a fresh slice that starts at the element's first
         * byte, so positioning is relative to that element.
         */
        float getComponentFloat(int accessorIndex, int element, int component) {
            ByteBuffer buffer = elementBuffer(accessorIndex, element);
            JsonObject accessor = accessors.get(accessorIndex).getAsJsonObject();
            int componentType = accessor.get("componentType").getAsInt();
            int componentSize = componentSize(componentType);
            // Component c starts c times the component size into the element, e.g. byte 8 for the
            // third float.
            buffer.position(component * componentSize);
            return switch (componentType) {
                case 5126 -> buffer.getFloat();
                case 5120 -> buffer.get();
                case 5121 -> buffer.get() & 0xFF;
                case 5122 -> buffer.getShort();
                case 5123 -> buffer.getShort() & 0xFFFF;
                // Masked into a long so values above Integer.MAX_VALUE stay positive before
                // widening to float.
                case 5125 -> buffer.getInt() & 0xFFFFFFFFL;
                default -> throw new IllegalArgumentException("Unsupported glTF component type " + componentType);
            };
        }

        /**
         * Integer counterpart of getComponentFloat; there is no float case, so a FLOAT accessor
         * throws here.
         */
        int getComponentInt(int accessorIndex, int element, int component) {
            ByteBuffer buffer = elementBuffer(accessorIndex, element);
            JsonObject accessor = accessors.get(accessorIndex).getAsJsonObject();
            int componentType = accessor.get("componentType").getAsInt();
            int componentSize = componentSize(componentType);
            buffer.position(component * componentSize);
            return switch (componentType) {
                case 5120 -> buffer.get();
                case 5121 -> buffer.get() & 0xFF;
                case 5122 -> buffer.getShort();
                case 5123 -> buffer.getShort() & 0xFFFF;
                case 5125 -> buffer.getInt();
                default -> throw new IllegalArgumentException("Unsupported integer component type " + componentType);
            };
        }

        /**
         * Byte offset is view offset plus accessor offset plus element times stride. With view
         * offset 64, accessor offset 12, a float VEC3 (12 bytes, no byteStride) and element 5: 64
         * + 12 + 60 = 136, giving a 12-byte slice.
         */
        ByteBuffer elementBuffer(int accessorIndex, int element) {
            JsonObject accessor = accessors.get(accessorIndex).getAsJsonObject();
            int bufferViewIndex = accessor.get("bufferView").getAsInt();
            JsonObject view = bufferViews.get(bufferViewIndex).getAsJsonObject();
            int viewOffset = view.has("byteOffset") ? view.get("byteOffset").getAsInt() : 0;
            int accessorOffset = accessor.has("byteOffset") ? accessor.get("byteOffset").getAsInt() : 0;
            int components = componentCount(accessor.get("type").getAsString());
            int componentSize = componentSize(accessor.get("componentType").getAsInt());
            int tightlyPackedStride = components * componentSize;
            // byteStride allows interleaved data; only one element's own packed bytes are ever
            // exposed.
            int stride = view.has("byteStride") ? view.get("byteStride").getAsInt() : tightlyPackedStride;
            int offset = viewOffset + accessorOffset + element * stride;
            // Bounds are checked against the whole BIN chunk, not against the buffer view's
            // length.
            if (offset < 0 || offset + tightlyPackedStride > bin.length) {
                throw new IllegalArgumentException("glTF accessor points outside BIN chunk");
            }
            // slice() makes positions relative to the element start, and little-endian order
            // matches glTF binary data.
            return ByteBuffer.wrap(bin, offset, tightlyPackedStride).slice().order(ByteOrder.LITTLE_ENDIAN);
        }

        /**
         * Components per element for each glTF accessor type; the matrix types count every cell.
         */
        static int componentCount(String type) {
            return switch (type) {
                case "SCALAR" -> 1;
                case "VEC2" -> 2;
                case "VEC3" -> 3;
                case "VEC4" -> 4;
                case "MAT2" -> 4;
                case "MAT3" -> 9;
                case "MAT4" -> 16;
                default -> throw new IllegalArgumentException("Unsupported glTF accessor type " + type);
            };
        }

        /**
         * Byte size per component for the glTF component type codes: one for the byte types, two
         * for the short types, four for int and float.
         */
        static int componentSize(int type) {
            return switch (type) {
                case 5120, 5121 -> 1;
                case 5122, 5123 -> 2;
                case 5125, 5126 -> 4;
                default -> throw new IllegalArgumentException("Unsupported glTF component type " + type);
            };
        }
    }
}
