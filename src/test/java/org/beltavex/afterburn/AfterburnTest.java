/*
 * Exercises the mod after loading it once as a client for the whole class. It covers
 * registrations, the creative tab, fuel values, lighting and burning a bag, chain ignition, saving
 * a burning bag, the config screen, data generation and the client particle provider. Each test
 * has its own ServerLevel, and burn duration and chain ignition return to their defaults after
 * every test. Helpers place a red bag with a chosen facing and use an item on it, then tick all
 * block entities and report the block's id and facing.
 */
package org.beltavex.afterburn;

import static net.minecraft.core.Direction.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static net.minecraft.world.item.Items.*;
import static org.beltavex.afterburn.AfterburnConfig.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import dev.ryanhcode.sable.sublevel.ServerSubLevel;
import java.nio.file.*;
import java.util.*;
import java.util.stream.IntStream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.particle.SmokeParticle;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import org.beltavex.afterburn.blockentities.PropellantBagFiredBlockEntity;
import org.beltavex.afterburn.blocks.*;
import org.beltavex.afterburn.items.*;
import org.joml.Vector3d;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/**
 * The mod's jobs, with the mod loaded as a client by the loader.
 */
class AfterburnTest {
    static final String RED = "propellant_bag_red_";
    static ModContainer mod;
    final ServerLevel level = new ServerLevel();
    final BlockPos pos = new BlockPos(0, 0, 0);

    @BeforeAll
    static void load() throws Exception {
        mod = ModLoader.load(Afterburn.class, Dist.CLIENT);
    }

    @AfterEach
    void resetConfig() {
        // Thrust force is not reset. No test here leaves it changed, since the config screen test
        // writes back the value its field started with.
        BURN_DURATION.set(BURN_DURATION.getDefault());
        CHAIN_IGNITION.set(CHAIN_IGNITION.getDefault());
    }

    static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("afterburn", path);
    }

    // places a red bag facing the given way, then uses the item on it
    void place(BlockPos p, Direction facing, Item item) {
        // Looking the opposite way makes the placed FACING equal to facing. useItemOn gets null
        // for both player and hand.
        level.setBlock(p, ((PropellantBagBlock) BLOCK.get(id(RED + "unfired"))).getStateForPlacement(new BlockPlaceContext(facing.getOpposite())), 3);
        level.getBlockState(p).useItemOn(new ItemStack(item), level, null, null, new BlockHitResult(p));
    }

    // the block's id and facing after as many ticks
    String tick(BlockPos p, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tickBlockEntities();
        }
        var state = level.getBlockState(p);
        // With 0 ticks this only reads the state; null means the position holds no block.
        return state == null ? null : BLOCK.getKey(state.getBlock()).getPath() + " " + state.getValue(BlockStateProperties.FACING);
    }

    @Test
    void registersWhatItDeclares() {
        for (DyeColor c : DyeColor.values()) {
            String bag = "propellant_bag_" + c.getName();
            assertEquals(c, ((PropellantBagBlock) BLOCK.get(id(bag + "_unfired"))).getColor());
            for (int s = 0; s < 16; s++) {
                assertEquals(s, ((PropellantBagFiredBlock) BLOCK.get(id(bag + "_fired_stage_" + s))).getStage());
            }
            assertInstanceOf(PropellantBagBlockItem.class, ITEM.get(id(bag + "_unfired")));
            assertInstanceOf(PropellantBagIncompleteItem.class, ITEM.get(id(bag + "_incomplete")));
        }
        assertFalse(Arrays.asList(BLOCK_ENTITY_TYPE.get(id("propellant_bag_block_entity")), BLOCK_ENTITY_TYPE.get(id("propellant_bag_fired_block_entity")),
                PARTICLE_TYPE.get(id("thruster_smoke")), mod.getExtensionPoint(IConfigScreenFactory.class).orElse(null)).contains(null));
        assertSame(SPEC, mod.getConfig(ModConfig.Type.SERVER));
    }

    @Test
    void tabListsBagsInDyeOrder() {
        CreativeModeTab tab = CREATIVE_MODE_TAB.get(id("afterburn_tab"));
        var bags = Arrays.stream(DyeColor.values()).map(c -> ITEM.get(id("propellant_bag_" + c.getName() + "_unfired"))).toList();
        assertSame(bags.get(0), tab.getIconItem().getItem());
        assertEquals(bags, tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void bagIsFurnaceFuel() {
        for (String item : List.of("unfired", "incomplete")) {
            Item bag = ITEM.get(id(RED + item));
            // Only the unfired bag is fuel, at 20000 burn ticks; the incomplete one gives 0.
            assertEquals(item.equals("unfired") ? 20000 : 0, bag.getBurnTime(new ItemStack(bag), null));
        }
    }

    @Test
    void flintAndSteelLightsPlacedBag() {
        place(pos, EAST, COAL_BLOCK);
        assertEquals(RED + "unfired EAST", tick(pos, 1));
        place(pos, EAST, FLINT_AND_STEEL);
        assertEquals(RED + "fired_stage_0 EAST", tick(pos, 1));
    }

    @Test
    void burnPushesSubLevelAndBurnsExhaust() {
        var subLevel = new ServerSubLevel(level);
        var inExhaust = new ServerPlayer(new Vec3(0, 8, 0));
        var beside = new ServerPlayer(new Vec3(2, 3, 0));
        level.players().addAll(List.of(inExhaust, beside));
        place(pos, UP, FLINT_AND_STEEL);
        // After two ticks, the player straight above the UP-facing bag has lost 5 of 20 health and
        // has 120 fire ticks. The one two blocks to the side is unhurt but receives 2 thruster
        // smoke and 32 flame particles.
        tick(pos, 2);
        assertEquals(List.of(15f, 120, 20f, 0), List.of(inExhaust.getHealth(), inExhaust.getRemainingFireTicks(), beside.getHealth(), beside.getRemainingFireTicks()));
        assertEquals(List.of(2, 32), List.of(Collections.frequency(beside.receivedParticles, PARTICLE_TYPE.get(id("thruster_smoke"))),
                Collections.frequency(beside.receivedParticles, ParticleTypes.FLAME)));
        List<String> stages = new ArrayList<>();
        for (String state = tick(pos, 0); state != null; state = tick(pos, 1)) {
            stages.add(state);
        }
        // t / 6 for t = 1 to 95 gives stage 0 five times and stages 1 to 15 six times each. With
        // the two earlier ticks, the bag is gone on the 97th tick.
        assertEquals(IntStream.range(1, 96).mapToObj(t -> RED + "fired_stage_" + t / 6 + " UP").toList(), stages);
        // the tick that removes the bag does not push
        assertEquals(new Vector3d(0, -4 * 95, 0), subLevel.body.getLinearVelocity(new Vector3d()));
    }

    // burns a bag outside any sub-level above one facing the given way; true if that one is lit
    boolean lightsBagBehind(Direction facing) {
        BlockPos front = new BlockPos(0, 1, 0);
        place(front, UP, FLINT_AND_STEEL);
        place(pos, facing, COAL_BLOCK);
        // 97 ticks burn the front bag out, matching the stage trace in the burn test. One more
        // tick then shows whether the bag below has caught.
        assertNull(tick(front, 97));
        return tick(pos, 1).startsWith(RED + "fired_stage_0");
    }

    @Test
    void chainIgnitionLightsBagBehindOnAxis() {
        // The front bag faces UP, so a bag below facing UP or DOWN lies on its axis and catches,
        // while one facing EAST does not. The four calls share one level and re-place both bags
        // each time.
        assertTrue(lightsBagBehind(UP));
        assertTrue(lightsBagBehind(DOWN));
        assertFalse(lightsBagBehind(EAST));
        CHAIN_IGNITION.set(false);
        assertFalse(lightsBagBehind(UP));
    }

    @Test
    void burningBagSavesAndLoads() {
        place(pos, NORTH, FLINT_AND_STEEL);
        // With default settings the fired entity holds 4 fuel two ticks after lighting.
        tick(pos, 2);
        var loaded = new PropellantBagFiredBlockEntity(pos, null);
        loaded.loadWithComponents(level.getBlockEntity(pos).saveWithoutMetadata(null), null);
        assertEquals(List.of(4, NORTH), List.of(loaded.fuel, loaded.thrustDir));
        // A tag with no saved data clears thrustDir, so loading overwrites the earlier value
        // rather than keeping it.
        loaded.loadWithComponents(new CompoundTag(), null);
        assertNull(loaded.thrustDir);
    }

    static <T> T widget(Class<T> type) {
        // Takes the first child of that class, so EditBox means the burn duration field, which the
        // screen adds before thrust force. Optional.get throws if there is none.
        return Minecraft.getInstance().screen.children().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    @Test
    void configScreenKeepsValidEntries() {
        Screen parent = new Screen(null) {};
        // Each round opens a fresh screen whose field starts from the current value. 8 passes, abc
        // fails the digit pattern and 5000 fails the range check, so 8 stays.
        for (String entry : List.of("8", "abc", "5000")) {
            Minecraft.getInstance().setScreen(mod.getExtensionPoint(IConfigScreenFactory.class).get().createScreen(mod, parent));
            widget(EditBox.class).setValue(entry);
            widget(CycleButton.class).setValue(false);
            widget(Button.class).onPress();
            assertSame(parent, Minecraft.getInstance().screen);
            assertEquals(8, BURN_DURATION.get());
        }
        assertFalse(CHAIN_IGNITION.get());
        // A new fired entity follows the current burn duration: 8 gives fuel 10.
        assertEquals(10, new PropellantBagFiredBlockEntity(pos, null).fuel);
    }

    static JsonObject read(Path file) throws Exception {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    @Test
    void dataRunWritesModelsNamesAndRecipes(@TempDir Path out) throws Exception {
        ModLoader.runData(out, Path.of("src/main/resources"));
        Path recipes = out.resolve("data/afterburn/recipe");
        assertEquals(32, Files.list(out.resolve("assets/afterburn/models/item")).count());
        // Names with _to_ are recolour recipes such as red to blue below; the other 16 of the 256
        // include assembly recipes such as red unfired.
        assertEquals(240, Files.list(recipes).filter(p -> p.toString().contains("_to_")).count());
        assertEquals(256, Files.list(recipes).count());
        var lang = read(out.resolve("assets/afterburn/lang/en_us.json"));
        // light_blue becomes Light blue: only the first letter of the dye name is capitalised, and
        // the underscore turns into a space.
        assertEquals(List.of(22, "Light blue Propellant Bag"), List.of(lang.size(), lang.get("block.afterburn.propellant_bag_light_blue_unfired").getAsString()));
        var recolour = read(recipes.resolve(RED + "to_blue_unfired.json"));
        assertEquals("[{'item':'afterburn:propellant_bag_red_unfired'},{'item':'minecraft:blue_dye'}] {'id':'afterburn:propellant_bag_blue_unfired','count':1}",
                (recolour.get("ingredients") + " " + recolour.get("result")).replace('"', '\''));
        var assembly = read(recipes.resolve(RED + "unfired.json"));
        // Red wool goes through 2 loops of a 4-step sequence and gives one red unfired bag with
        // chance 1.0.
        assertEquals("{'item':'minecraft:red_wool'} 2 4 [{'id':'afterburn:propellant_bag_red_unfired','chance':1.0}]", (assembly.get("ingredient") + " "
                + assembly.get("loops") + " " + assembly.getAsJsonArray("sequence").size() + " " + assembly.get("results")).replace('"', '\''));
        // an item model's parent must exist
        assertThrows(IllegalStateException.class, () -> ModLoader.runData(out, out.resolve("no_models")));
    }

    @Test
    void smokeHasVanillaProviderOnClient() {
        assertInstanceOf(SmokeParticle.Provider.class, Minecraft.getInstance().particleEngine.providers.get(id("thruster_smoke")));
    }
}
